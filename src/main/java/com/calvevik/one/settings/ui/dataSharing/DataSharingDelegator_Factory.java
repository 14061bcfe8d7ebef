/*
 * Supplies DataSharingDelegator objects to Dagger through one shared factory, building a new
 * delegator on every get.
 */
package com.calvevik.one.settings.ui.dataSharing;

import dagger.internal.Factory;

public final class DataSharingDelegator_Factory implements Factory<DataSharingDelegator> {
  @Override
  public DataSharingDelegator get() {
    return newInstance();
  }

  public static DataSharingDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSharingDelegator newInstance() {
    return new DataSharingDelegator();
  }

  /**
   * Lazy holder: INSTANCE is created the first time create reads it, because the nested class
   * initializes only on first use.
   */
  private static final class InstanceHolder {
    private static final DataSharingDelegator_Factory INSTANCE = new DataSharingDelegator_Factory();
  }
}
