/*
 * Holds the two Hilt modules for VersionInformationViewModel: BindsModule maps the concrete class
 * to the ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package com.calvevik.one.settings.ui.versionInformation;

import androidx.lifecycle.ViewModel;

public final class VersionInformationViewModel_HiltModules {
  private VersionInformationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VersionInformationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.versionInformation.VersionInformationViewModel";
    }
  }
}
