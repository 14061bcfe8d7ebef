/*
 * Produces a new ResetDayController on every get or newInstance call, while create always returns
 * the same stateless factory.
 */
package com.calvevik.one.settings.ui.settings.controller;

import dagger.internal.Factory;

public final class ResetDayController_Factory implements Factory<ResetDayController> {
  @Override
  public ResetDayController get() {
    return newInstance();
  }

  public static ResetDayController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetDayController newInstance() {
    return new ResetDayController();
  }

  /**
   * Loaded only when create first runs, so the singleton factory costs nothing until it is needed.
   */
  private static final class InstanceHolder {
    private static final ResetDayController_Factory INSTANCE = new ResetDayController_Factory();
  }
}
