/*
 * Holds two Hilt modules for TestConditionsCertificationViewModel. BindsModule declares the
 * binding that exposes it as a ViewModel. KeyModule returns its fully qualified class name as a
 * string key. The outer class and both modules have private constructors, so none of them can be
 * instantiated from outside.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import androidx.lifecycle.ViewModel;

public final class TestConditionsCertificationViewModel_HiltModules {
  private TestConditionsCertificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TestConditionsCertificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationViewModel";
    }
  }
}
