/*
 * Supplies SpeedTestHistoryDelegator objects to Dagger through a no-argument factory that is
 * itself a single shared instance.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import dagger.internal.Factory;

public final class SpeedTestHistoryDelegator_Factory implements Factory<SpeedTestHistoryDelegator> {
  @Override
  public SpeedTestHistoryDelegator get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, and get on it builds a new delegator on each call.
   */
  public static SpeedTestHistoryDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedTestHistoryDelegator newInstance() {
    return new SpeedTestHistoryDelegator();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the JVM makes this lazy
   * singleton safe across threads without locks.
   */
  private static final class InstanceHolder {
    private static final SpeedTestHistoryDelegator_Factory INSTANCE = new SpeedTestHistoryDelegator_Factory();
  }
}
