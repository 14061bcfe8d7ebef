/*
 * Supplies SwitchController objects, which need no dependencies, through one shared factory that
 * still builds a new controller per get call.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller;

import dagger.internal.Factory;

public final class SwitchController_Factory implements Factory<SwitchController> {
  @Override
  public SwitchController get() {
    return newInstance();
  }

  public static SwitchController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchController newInstance() {
    return new SwitchController();
  }

  /**
   * The factory instance is created on first use of create; class initialisation runs only once.
   */
  private static final class InstanceHolder {
    private static final SwitchController_Factory INSTANCE = new SwitchController_Factory();
  }
}
