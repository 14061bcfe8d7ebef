/*
 * Registers SchedulerOptionsViewModel under the ViewModel type: BindsModule maps the class to
 * ViewModel, and KeyModule supplies its fully qualified class name as the string key.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import androidx.lifecycle.ViewModel;

public final class SchedulerOptionsViewModel_HiltModules {
  /**
   * Private constructors stop this holder and its nested modules from being instantiated.
   */
  private SchedulerOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SchedulerOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsViewModel";
    }
  }
}
