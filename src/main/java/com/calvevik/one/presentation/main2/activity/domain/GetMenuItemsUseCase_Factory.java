/*
 * Builds GetMenuItemsUseCase around a FirebaseRemoteConfig instance. The config is pulled from its
 * provider only when get() runs, and newInstance forwards it to the constructor.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMenuItemsUseCase_Factory implements Factory<GetMenuItemsUseCase> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetMenuItemsUseCase_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetMenuItemsUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static GetMenuItemsUseCase_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetMenuItemsUseCase_Factory(remoteConfigProvider);
  }

  /**
   * Direct construction for callers that already hold a FirebaseRemoteConfig; no provider is
   * consulted.
   */
  public static GetMenuItemsUseCase newInstance(FirebaseRemoteConfig remoteConfig) {
    return new GetMenuItemsUseCase(remoteConfig);
  }
}
