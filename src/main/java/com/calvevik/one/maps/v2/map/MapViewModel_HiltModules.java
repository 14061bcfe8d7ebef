/*
 * Holds the two module halves Hilt uses to register MapViewModel: one binds it as a ViewModel, and
 * the other supplies the string key it is stored under.
 */
package com.calvevik.one.maps.v2.map;

import androidx.lifecycle.ViewModel;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must match MapViewModel's fully qualified class name.
      return "com.calvevik.one.maps.v2.map.MapViewModel";
    }
  }
}
