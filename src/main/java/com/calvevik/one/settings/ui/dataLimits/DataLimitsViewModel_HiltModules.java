/*
 * Holds two Hilt binding pieces for DataLimitsViewModel. KeyModule returns the class's fully
 * qualified name as a string key, and BindsModule maps the view model to ViewModel.
 */
package com.calvevik.one.settings.ui.dataLimits;

import androidx.lifecycle.ViewModel;

public final class DataLimitsViewModel_HiltModules {
  private DataLimitsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.dataLimits.DataLimitsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataLimitsViewModel vm);
  }
}
