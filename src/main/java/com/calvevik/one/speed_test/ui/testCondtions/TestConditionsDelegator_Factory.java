/*
 * Supplies TestConditionsDelegator objects, which take no dependencies. Each get() call creates a
 * new delegator, while create() hands out one shared factory.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import dagger.internal.Factory;

public final class TestConditionsDelegator_Factory implements Factory<TestConditionsDelegator> {
  @Override
  public TestConditionsDelegator get() {
    return newInstance();
  }

  public static TestConditionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestConditionsDelegator newInstance() {
    return new TestConditionsDelegator();
  }

  /**
   * The shared factory is created lazily on the first create() call, and JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final TestConditionsDelegator_Factory INSTANCE = new TestConditionsDelegator_Factory();
  }
}
