/*
 * Builds GetVersionInformationUseCase for Dagger from an SKSdk provider and an Android Context
 * provider. create only stores the two providers. Each get call asks both providers afresh and
 * constructs a new use case from the results. newInstance builds the use case directly from values
 * that are already resolved.
 */
package com.calvevik.one.settings.ui.versionInformation.domain;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetVersionInformationUseCase_Factory implements Factory<GetVersionInformationUseCase> {
  private final Provider<SKSdk> sdkProvider;

  private final Provider<Context> contextProvider;

  public GetVersionInformationUseCase_Factory(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    this.sdkProvider = sdkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVersionInformationUseCase get() {
    // Arguments follow the constructor order, SDK first and then context; both providers are asked
    // again on every call.
    return newInstance(sdkProvider.get(), contextProvider.get());
  }

  public static GetVersionInformationUseCase_Factory create(Provider<SKSdk> sdkProvider,
      Provider<Context> contextProvider) {
    return new GetVersionInformationUseCase_Factory(sdkProvider, contextProvider);
  }

  public static GetVersionInformationUseCase newInstance(SKSdk sdk, Context context) {
    return new GetVersionInformationUseCase(sdk, context);
  }
}
