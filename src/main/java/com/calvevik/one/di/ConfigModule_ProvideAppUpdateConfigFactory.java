/*
 * Dagger factory that builds AppUpdateConfig by passing an IAppUpdateRemoteConfigParser, taken
 * from its provider, to ConfigModule.provideAppUpdateConfig. It holds no result, so every get()
 * fetches a parser and asks the module again.
 */
package com.calvevik.one.di;

import com.calvevik.one.updateappmanager.AppUpdateConfig;
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppUpdateConfigFactory implements Factory<AppUpdateConfig> {
  private final Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider;

  public ConfigModule_ProvideAppUpdateConfigFactory(
      Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider) {
    this.appUpdateRemoteConfigParserProvider = appUpdateRemoteConfigParserProvider;
  }

  @Override
  public AppUpdateConfig get() {
    // The provider is called inside get() and not in the constructor, so building the factory does
    // not create a parser.
    return provideAppUpdateConfig(appUpdateRemoteConfigParserProvider.get());
  }

  public static ConfigModule_ProvideAppUpdateConfigFactory create(
      Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider) {
    return new ConfigModule_ProvideAppUpdateConfigFactory(appUpdateRemoteConfigParserProvider);
  }

  public static AppUpdateConfig provideAppUpdateConfig(
      IAppUpdateRemoteConfigParser appUpdateRemoteConfigParser) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppUpdateConfig(appUpdateRemoteConfigParser));
  }
}
