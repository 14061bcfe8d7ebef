/*
 * Creates TestRequirementsBuilderImpl objects, which take no dependencies. Every get call
 * constructs a new one through newInstance.
 */
package com.calvevik.one.speed_test_runner.requirements;

import dagger.internal.Factory;

public final class TestRequirementsBuilderImpl_Factory implements Factory<TestRequirementsBuilderImpl> {
  @Override
  public TestRequirementsBuilderImpl get() {
    return newInstance();
  }

  public static TestRequirementsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestRequirementsBuilderImpl newInstance() {
    return new TestRequirementsBuilderImpl();
  }

  /**
   * Holds the one shared factory. The JVM initialises this class on the first call to create, so
   * the instance is made lazily and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final TestRequirementsBuilderImpl_Factory INSTANCE = new TestRequirementsBuilderImpl_Factory();
  }
}
