/*
 * Groups two Hilt modules for TestResultsViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule returns a key equal to its fully qualified class name.
 */
package com.calvevik.one.testHistory.ui.testResults;

import androidx.lifecycle.ViewModel;

public final class TestResultsViewModel_HiltModules {
  private TestResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.testHistory.ui.testResults.TestResultsViewModel";
    }
  }
}
