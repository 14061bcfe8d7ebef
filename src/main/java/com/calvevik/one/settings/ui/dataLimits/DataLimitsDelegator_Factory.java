/*
 * Supplies DataLimitsDelegator objects to Dagger through one shared factory, building a new
 * delegator on every get.
 */
package com.calvevik.one.settings.ui.dataLimits;

import dagger.internal.Factory;

public final class DataLimitsDelegator_Factory implements Factory<DataLimitsDelegator> {
  @Override
  public DataLimitsDelegator get() {
    return newInstance();
  }

  public static DataLimitsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsDelegator newInstance() {
    return new DataLimitsDelegator();
  }

  /**
   * Lazy holder: INSTANCE is created the first time create reads it, because the nested class
   * initializes only on first use.
   */
  private static final class InstanceHolder {
    private static final DataLimitsDelegator_Factory INSTANCE = new DataLimitsDelegator_Factory();
  }
}
