/*
 * Dagger factory for AppBuildConfig that takes no inputs and delegates to
 * ConfigModule.provideAppBuildConfig(). It is shared through a holder class.
 */
package com.calvevik.one.di;

import com.calvevik.one.updateappmanager.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppBuildConfigFactory implements Factory<AppBuildConfig> {
  @Override
  public AppBuildConfig get() {
    return provideAppBuildConfig();
  }

  public static ConfigModule_ProvideAppBuildConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBuildConfig provideAppBuildConfig() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppBuildConfig());
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ProvideAppBuildConfigFactory INSTANCE = new ConfigModule_ProvideAppBuildConfigFactory();
  }
}
