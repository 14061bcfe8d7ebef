/*
 * Hands out new SchedulerConfigDelegator objects, which need no dependencies, from a single lazily
 * built factory.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import dagger.internal.Factory;

public final class SchedulerConfigDelegator_Factory implements Factory<SchedulerConfigDelegator> {
  @Override
  public SchedulerConfigDelegator get() {
    return newInstance();
  }

  public static SchedulerConfigDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerConfigDelegator newInstance() {
    return new SchedulerConfigDelegator();
  }

  private static final class InstanceHolder {
    /**
     * Built on the first access to InstanceHolder, so every create() call returns this same
     * factory.
     */
    private static final SchedulerConfigDelegator_Factory INSTANCE = new SchedulerConfigDelegator_Factory();
  }
}
