/*
 * Groups two Hilt modules for AboutViewModel. BindsModule maps the concrete view model to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.calvevik.one.settings.ui.about;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.about.AboutViewModel";
    }
  }
}
