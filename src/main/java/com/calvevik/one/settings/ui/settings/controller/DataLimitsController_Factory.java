/*
 * Hands out fresh DataLimitsController objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.calvevik.one.settings.ui.settings.controller;

import dagger.internal.Factory;

public final class DataLimitsController_Factory implements Factory<DataLimitsController> {
  @Override
  public DataLimitsController get() {
    return newInstance();
  }

  public static DataLimitsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsController newInstance() {
    return new DataLimitsController();
  }

  /**
   * The nested holder makes the JVM create the shared factory lazily and once, on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final DataLimitsController_Factory INSTANCE = new DataLimitsController_Factory();
  }
}
