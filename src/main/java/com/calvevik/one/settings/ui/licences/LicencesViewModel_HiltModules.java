/*
 * Groups a binding that exposes LicencesViewModel as an androidx ViewModel with a key provider
 * that returns the class's fully qualified name, which must match its real package and name.
 */
package com.calvevik.one.settings.ui.licences;

import androidx.lifecycle.ViewModel;

public final class LicencesViewModel_HiltModules {
  private LicencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LicencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.licences.LicencesViewModel";
    }
  }
}
