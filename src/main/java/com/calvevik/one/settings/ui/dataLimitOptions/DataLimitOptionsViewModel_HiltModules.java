/*
 * Groups two holders for DataLimitOptionsViewModel: one maps the concrete view model to ViewModel,
 * the other returns the string key identifying it. Neither holder can be instantiated.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import androidx.lifecycle.ViewModel;

public final class DataLimitOptionsViewModel_HiltModules {
  private DataLimitOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps a DataLimitOptionsViewModel to the general ViewModel type.
     */
    public abstract ViewModel binds(DataLimitOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, so renaming or moving the class
     * requires updating this string.
     */
    public static String provide() {
      return "com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsViewModel";
    }
  }
}
