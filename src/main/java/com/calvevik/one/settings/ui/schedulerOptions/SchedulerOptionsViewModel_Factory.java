/*
 * Supplies SchedulerOptionsViewModel objects, which take no constructor arguments, through a
 * single shared factory that builds a new view model on every get call.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import dagger.internal.Factory;

public final class SchedulerOptionsViewModel_Factory implements Factory<SchedulerOptionsViewModel> {
  @Override
  public SchedulerOptionsViewModel get() {
    return newInstance();
  }

  public static SchedulerOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerOptionsViewModel newInstance() {
    return new SchedulerOptionsViewModel();
  }

  /**
   * The shared factory is built once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final SchedulerOptionsViewModel_Factory INSTANCE = new SchedulerOptionsViewModel_Factory();
  }
}
