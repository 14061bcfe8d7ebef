/*
 * Supplies TestHistoryDelegator instances through Dagger's Factory interface. create always
 * returns one shared factory held in InstanceHolder, while get and newInstance build a new
 * delegator on every call.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import dagger.internal.Factory;

public final class TestHistoryDelegator_Factory implements Factory<TestHistoryDelegator> {
  @Override
  public TestHistoryDelegator get() {
    return newInstance();
  }

  public static TestHistoryDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHistoryDelegator newInstance() {
    return new TestHistoryDelegator();
  }

  private static final class InstanceHolder {
    private static final TestHistoryDelegator_Factory INSTANCE = new TestHistoryDelegator_Factory();
  }
}
