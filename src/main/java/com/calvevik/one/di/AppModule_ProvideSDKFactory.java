/*
 * Dagger factory for SKSdk: get() obtains the App from its provider and hands it to
 * AppModule.provideSDK.
 */
package com.calvevik.one.di;

import com.calvevik.android.SKSdk;
import com.calvevik.one.application.App;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSDKFactory implements Factory<SKSdk> {
  private final Provider<App> appProvider;

  public AppModule_ProvideSDKFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SKSdk get() {
    return provideSDK(appProvider.get());
  }

  public static AppModule_ProvideSDKFactory create(Provider<App> appProvider) {
    return new AppModule_ProvideSDKFactory(appProvider);
  }

  public static SKSdk provideSDK(App app) {
    // A null SKSdk from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSDK(app));
  }
}
