/*
 * Dagger factory for FirebaseRemoteConfig that needs no inputs and calls
 * ConfigModule.provideFirebaseRemoteConfig().
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create() {
    // Always returns the one instance created by the holder class on first access.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // A null FirebaseRemoteConfig from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new ConfigModule_ProvideFirebaseRemoteConfigFactory();
  }
}
