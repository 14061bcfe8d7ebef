/*
 * Supplies TestResultsDelegator objects to Dagger. create returns one shared factory kept in a
 * lazily loaded holder class, and each get builds a new delegator with no dependencies.
 */
package com.calvevik.one.testHistory.ui.testResults;

import dagger.internal.Factory;

public final class TestResultsDelegator_Factory implements Factory<TestResultsDelegator> {
  @Override
  public TestResultsDelegator get() {
    return newInstance();
  }

  public static TestResultsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestResultsDelegator newInstance() {
    return new TestResultsDelegator();
  }

  private static final class InstanceHolder {
    private static final TestResultsDelegator_Factory INSTANCE = new TestResultsDelegator_Factory();
  }
}
