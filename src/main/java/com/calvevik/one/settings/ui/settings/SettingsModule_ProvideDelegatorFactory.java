/*
 * Supplies a SettingsDelegator by calling provideDelegator on SettingsModule.INSTANCE, through a
 * single shared factory. Each get call asks the module again rather than caching the result.
 */
package com.calvevik.one.settings.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideDelegatorFactory implements Factory<SettingsDelegator> {
  @Override
  public SettingsDelegator get() {
    return provideDelegator();
  }

  public static SettingsModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDelegator provideDelegator() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null delegator.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    private static final SettingsModule_ProvideDelegatorFactory INSTANCE = new SettingsModule_ProvideDelegatorFactory();
  }
}
