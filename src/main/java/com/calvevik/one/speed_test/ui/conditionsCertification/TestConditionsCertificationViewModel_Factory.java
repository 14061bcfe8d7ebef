/*
 * Creates TestConditionsCertificationViewModel, which takes no dependencies. create always returns
 * the one shared factory held by InstanceHolder. get and newInstance build a new view model on
 * each call.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import dagger.internal.Factory;

public final class TestConditionsCertificationViewModel_Factory implements Factory<TestConditionsCertificationViewModel> {
  @Override
  public TestConditionsCertificationViewModel get() {
    return newInstance();
  }

  public static TestConditionsCertificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestConditionsCertificationViewModel newInstance() {
    return new TestConditionsCertificationViewModel();
  }

  /**
   * The holder class is initialized only when create first touches it, so the shared instance is
   * built lazily and exactly once under the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final TestConditionsCertificationViewModel_Factory INSTANCE = new TestConditionsCertificationViewModel_Factory();
  }
}
