/*
 * Holds Hilt module shapes for ThemeViewModel: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as its key.
 */
package com.calvevik.one.settings.ui.theme;

import androidx.lifecycle.ViewModel;

public final class ThemeViewModel_HiltModules {
  private ThemeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ThemeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.theme.ThemeViewModel";
    }
  }
}
