/*
 * Supplies the delegator by calling TestHistoryModule's provideDelegator method, through a single
 * factory instance held in InstanceHolder.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestHistoryModule_ProvideDelegatorFactory implements Factory<TestHistoryDelegator> {
  @Override
  public TestHistoryDelegator get() {
    return provideDelegator();
  }

  public static TestHistoryModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHistoryDelegator provideDelegator() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(TestHistoryModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    private static final TestHistoryModule_ProvideDelegatorFactory INSTANCE = new TestHistoryModule_ProvideDelegatorFactory();
  }
}
