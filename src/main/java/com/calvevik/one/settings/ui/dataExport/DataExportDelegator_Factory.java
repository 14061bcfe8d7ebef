/*
 * Supplies DataExportDelegator instances, which need no dependencies. create returns one shared
 * factory, while each get call builds a new delegator.
 */
package com.calvevik.one.settings.ui.dataExport;

import dagger.internal.Factory;

public final class DataExportDelegator_Factory implements Factory<DataExportDelegator> {
  @Override
  public DataExportDelegator get() {
    return newInstance();
  }

  public static DataExportDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataExportDelegator newInstance() {
    return new DataExportDelegator();
  }

  /**
   * The JVM initializes this holder once, on first access, so the shared factory needs no locking.
   */
  private static final class InstanceHolder {
    private static final DataExportDelegator_Factory INSTANCE = new DataExportDelegator_Factory();
  }
}
