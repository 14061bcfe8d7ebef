/*
 * Builds GetSettingsUseCase objects around a FirebaseRemoteConfig; the factory keeps a provider
 * rather than a config, so each get call asks the provider anew and passes the result to
 * newInstance.
 */
package com.calvevik.one.settings.ui.settings.domain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetSettingsUseCase_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    // Reading the provider here rather than in the constructor defers fetching the config until a
    // use case is actually requested.
    return newInstance(remoteConfigProvider.get());
  }

  public static GetSettingsUseCase_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetSettingsUseCase_Factory(remoteConfigProvider);
  }

  public static GetSettingsUseCase newInstance(FirebaseRemoteConfig remoteConfig) {
    return new GetSettingsUseCase(remoteConfig);
  }
}
