/*
 * Holds two Hilt modules for RunTestViewModel. BindsModule declares a binding of it as a
 * ViewModel. KeyModule returns its fully qualified class name as a key string.
 */
package com.calvevik.one.speed_test.ui.runTest;

import androidx.lifecycle.ViewModel;

public final class RunTestViewModel_HiltModules {
  private RunTestViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RunTestViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.speed_test.ui.runTest.RunTestViewModel";
    }
  }
}
