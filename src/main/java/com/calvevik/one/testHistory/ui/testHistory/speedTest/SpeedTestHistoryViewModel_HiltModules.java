/*
 * Groups two Hilt modules for SpeedTestHistoryViewModel. BindsModule maps the concrete view model
 * to the ViewModel type, and KeyModule returns its string key, which equals the class's fully
 * qualified name.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import androidx.lifecycle.ViewModel;

public final class SpeedTestHistoryViewModel_HiltModules {
  private SpeedTestHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SpeedTestHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryViewModel";
    }
  }
}
