/*
 * Registers SettingsViewModel under the ViewModel type: BindsModule maps the class to ViewModel,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package com.calvevik.one.settings.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key must match the view model's class name exactly, or a lookup by that name finds
      // nothing.
      return "com.calvevik.one.settings.ui.settings.SettingsViewModel";
    }
  }
}
