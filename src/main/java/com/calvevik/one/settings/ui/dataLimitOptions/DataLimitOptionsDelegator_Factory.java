/*
 * Supplies DataLimitOptionsDelegator instances through a single stateless factory. The delegator
 * needs no dependencies, but each get() still constructs a new one.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import dagger.internal.Factory;

public final class DataLimitOptionsDelegator_Factory implements Factory<DataLimitOptionsDelegator> {
  @Override
  public DataLimitOptionsDelegator get() {
    return newInstance();
  }

  public static DataLimitOptionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitOptionsDelegator newInstance() {
    return new DataLimitOptionsDelegator();
  }

  /**
   * Lazily holds the one factory instance. The JVM initialises it on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataLimitOptionsDelegator_Factory INSTANCE = new DataLimitOptionsDelegator_Factory();
  }
}
