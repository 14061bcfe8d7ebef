/*
 * Pairs TestConditionsViewModel with an abstract binding to ViewModel and with a string key.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import androidx.lifecycle.ViewModel;

public final class TestConditionsViewModel_HiltModules {
  private TestConditionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestConditionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name as a fixed literal, including the
      // package spelling "testCondtions", so it must change if the class moves.
      return "com.calvevik.one.speed_test.ui.testCondtions.TestConditionsViewModel";
    }
  }
}
