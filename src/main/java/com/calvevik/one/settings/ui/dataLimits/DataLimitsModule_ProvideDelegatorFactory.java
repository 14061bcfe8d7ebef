/*
 * Exposes DataLimitsModule's provideDelegator binding as one shared Dagger Factory. Each get calls
 * the module again and caches nothing.
 */
package com.calvevik.one.settings.ui.dataLimits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataLimitsModule_ProvideDelegatorFactory implements Factory<DataLimitsDelegator> {
  @Override
  public DataLimitsDelegator get() {
    return provideDelegator();
  }

  public static DataLimitsModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsDelegator provideDelegator() {
    // checkNotNullFromProvides throws when the module method returns null, so get never hands a
    // null delegator to a consumer.
    return Preconditions.checkNotNullFromProvides(DataLimitsModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    private static final DataLimitsModule_ProvideDelegatorFactory INSTANCE = new DataLimitsModule_ProvideDelegatorFactory();
  }
}
