/*
 * Groups two Hilt modules for DataExportViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.settings.ui.dataExport;

import androidx.lifecycle.ViewModel;

public final class DataExportViewModel_HiltModules {
  private DataExportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DataExportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.dataExport.DataExportViewModel";
    }
  }
}
