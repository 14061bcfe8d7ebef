/*
 * Creates a MainViewModel from an AppUpdateConfig, an AppBuildConfig and a FirebaseRemoteConfig by
 * calling MainViewModelModule.INSTANCE. The three providers are stored at construction and are
 * resolved only inside get(), in the order update config, build config, then remote config. The
 * static create and provide methods mirror the constructor and get() for callers that hold
 * providers or plain values.
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.presentation.main.MainViewModel;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppUpdateConfig> appUpdateConfigProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MainViewModelModule_ProvideMainViewModelFactory(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.appUpdateConfigProvider = appUpdateConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call runs the module method again, so whether the view model is new each time is
    // decided by the module or by the scoping around this factory.
    return provideMainViewModel(appUpdateConfigProvider.get(), buildConfigProvider.get(), remoteConfigProvider.get());
  }

  public static MainViewModelModule_ProvideMainViewModelFactory create(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MainViewModelModule_ProvideMainViewModelFactory(appUpdateConfigProvider, buildConfigProvider, remoteConfigProvider);
  }

  public static MainViewModel provideMainViewModel(AppUpdateConfig appUpdateConfig,
      AppBuildConfig buildConfig, FirebaseRemoteConfig remoteConfig) {
    // A null view model from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainViewModelModule.INSTANCE.provideMainViewModel(appUpdateConfig, buildConfig, remoteConfig));
  }
}
