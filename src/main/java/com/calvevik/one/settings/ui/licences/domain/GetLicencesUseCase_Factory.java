/*
 * Builds GetLicencesUseCase objects from an SKSdk and an Android Context, each taken from its own
 * Provider when get() runs.
 */
package com.calvevik.one.settings.ui.licences.domain;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetLicencesUseCase_Factory implements Factory<GetLicencesUseCase> {
  private final Provider<SKSdk> sdkProvider;

  private final Provider<Context> contextProvider;

  public GetLicencesUseCase_Factory(Provider<SKSdk> sdkProvider, Provider<Context> contextProvider) {
    this.sdkProvider = sdkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLicencesUseCase get() {
    // The sdk provider is queried before the context provider, and both are read again on every
    // call, so this factory caches neither.
    return newInstance(sdkProvider.get(), contextProvider.get());
  }

  public static GetLicencesUseCase_Factory create(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    return new GetLicencesUseCase_Factory(sdkProvider, contextProvider);
  }

  public static GetLicencesUseCase newInstance(SKSdk sdk, Context context) {
    return new GetLicencesUseCase(sdk, context);
  }
}
