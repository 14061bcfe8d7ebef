/*
 * Holds two Hilt binding pieces for DataSharingViewModel. KeyModule returns the class's fully
 * qualified name as a string key, and BindsModule maps the view model to ViewModel.
 */
package com.calvevik.one.settings.ui.dataSharing;

import androidx.lifecycle.ViewModel;

public final class DataSharingViewModel_HiltModules {
  private DataSharingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.dataSharing.DataSharingViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataSharingViewModel vm);
  }
}
