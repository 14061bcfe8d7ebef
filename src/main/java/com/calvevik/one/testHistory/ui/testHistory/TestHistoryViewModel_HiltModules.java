/*
 * Groups two holders for TestHistoryViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import androidx.lifecycle.ViewModel;

public final class TestHistoryViewModel_HiltModules {
  private TestHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.testHistory.ui.testHistory.TestHistoryViewModel";
    }
  }
}
