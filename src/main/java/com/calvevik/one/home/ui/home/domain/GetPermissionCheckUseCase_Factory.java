/*
 * Builds a GetPermissionCheckUseCase from an Android Context and a FirebaseRemoteConfig. Both
 * Providers are stored at construction and read on every get call, so each call yields a new use
 * case built from whatever the Providers return at that moment. create wraps two Providers in a
 * new factory, while newInstance builds the use case straight from values already in hand.
 */
package com.calvevik.one.home.ui.home.domain;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetPermissionCheckUseCase_Factory implements Factory<GetPermissionCheckUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetPermissionCheckUseCase_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetPermissionCheckUseCase get() {
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static GetPermissionCheckUseCase_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetPermissionCheckUseCase_Factory(contextProvider, remoteConfigProvider);
  }

  public static GetPermissionCheckUseCase newInstance(Context context,
      FirebaseRemoteConfig remoteConfig) {
    return new GetPermissionCheckUseCase(context, remoteConfig);
  }
}
