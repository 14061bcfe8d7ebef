/*
 * Pairs SpeedTestInfoViewModel with an abstract binding to ViewModel and with a string key.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo;

import androidx.lifecycle.ViewModel;

public final class SpeedTestInfoViewModel_HiltModules {
  private SpeedTestInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpeedTestInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name, written as a literal, so it does not
     * change when the class is renamed or moved.
     */
    public static String provide() {
      return "com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoViewModel";
    }
  }
}
