/*
 * Supplies RunTestDelegator instances, which need no dependencies. create returns one shared
 * factory held in a lazily initialized holder class. Each get or newInstance call builds a new
 * delegator.
 */
package com.calvevik.one.speed_test.ui.runTest;

import dagger.internal.Factory;

public final class RunTestDelegator_Factory implements Factory<RunTestDelegator> {
  @Override
  public RunTestDelegator get() {
    return newInstance();
  }

  public static RunTestDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RunTestDelegator newInstance() {
    return new RunTestDelegator();
  }

  private static final class InstanceHolder {
    private static final RunTestDelegator_Factory INSTANCE = new RunTestDelegator_Factory();
  }
}
