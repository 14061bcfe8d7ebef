/*
 * Hands out the HomeDelegator returned by HomeModule.INSTANCE.provideDelegator through one shared
 * factory object, which create always returns.
 */
package com.calvevik.one.home.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideDelegatorFactory implements Factory<HomeDelegator> {
  @Override
  public HomeDelegator get() {
    return provideDelegator();
  }

  public static HomeModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNull throws NullPointerException if the module returns null, so callers never receive
   * a null delegator.
   */
  public static HomeDelegator provideDelegator() {
    return Preconditions.checkNotNull(
        HomeModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    private static final HomeModule_ProvideDelegatorFactory INSTANCE = new HomeModule_ProvideDelegatorFactory();
  }
}
