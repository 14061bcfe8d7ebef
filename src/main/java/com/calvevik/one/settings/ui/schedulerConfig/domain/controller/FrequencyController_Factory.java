/*
 * Supplies FrequencyController objects, which need no dependencies, through one shared factory
 * instance that builds a new controller on every get call.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller;

import dagger.internal.Factory;

public final class FrequencyController_Factory implements Factory<FrequencyController> {
  @Override
  public FrequencyController get() {
    return newInstance();
  }

  public static FrequencyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrequencyController newInstance() {
    return new FrequencyController();
  }

  /**
   * Lazy holder: the shared factory is created when create first touches this class, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FrequencyController_Factory INSTANCE = new FrequencyController_Factory();
  }
}
