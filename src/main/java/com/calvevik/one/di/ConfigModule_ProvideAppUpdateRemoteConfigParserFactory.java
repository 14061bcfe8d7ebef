/*
 * Dagger factory for IAppUpdateRemoteConfigParser: get() takes a FirebaseRemoteConfig and a Gson
 * from two providers and hands both to ConfigModule.provideAppUpdateRemoteConfigParser, rejecting
 * a null result. create() returns a new factory on each call, so each binding holds its own pair
 * of providers.
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppUpdateRemoteConfigParserFactory implements Factory<IAppUpdateRemoteConfigParser> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigModule_ProvideAppUpdateRemoteConfigParserFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IAppUpdateRemoteConfigParser get() {
    // Java evaluates arguments left to right, so the remote-config provider runs before the Gson
    // provider. If the first one throws, the second is never asked.
    return provideAppUpdateRemoteConfigParser(firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static ConfigModule_ProvideAppUpdateRemoteConfigParserFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new ConfigModule_ProvideAppUpdateRemoteConfigParserFactory(firebaseRemoteConfigProvider, gsonProvider);
  }

  public static IAppUpdateRemoteConfigParser provideAppUpdateRemoteConfigParser(
      FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppUpdateRemoteConfigParser(firebaseRemoteConfig, gson));
  }
}
