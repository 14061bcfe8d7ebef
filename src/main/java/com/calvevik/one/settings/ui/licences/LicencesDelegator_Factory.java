/*
 * Supplies new LicencesDelegator objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.calvevik.one.settings.ui.licences;

import dagger.internal.Factory;

public final class LicencesDelegator_Factory implements Factory<LicencesDelegator> {
  @Override
  public LicencesDelegator get() {
    return newInstance();
  }

  public static LicencesDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LicencesDelegator newInstance() {
    return new LicencesDelegator();
  }

  /**
   * The holder delays building the single factory until create() first touches it, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final LicencesDelegator_Factory INSTANCE = new LicencesDelegator_Factory();
  }
}
