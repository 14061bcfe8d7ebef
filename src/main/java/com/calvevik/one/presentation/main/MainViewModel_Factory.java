/*
 * Builds MainViewModel instances from four dependencies: the update config, the build config,
 * Firebase Remote Config and the app update use case. get() pulls one value from each provider and
 * passes them to newInstance, which calls the MainViewModel constructor in that order. Each call
 * creates a new view model, with no caching.
 */
package com.calvevik.one.presentation.main;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.main.MainActivityAppUpdateUseCase;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
   private final Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider;
   private final Provider<AppUpdateConfig> appUpdateConfigProvider;
   private final Provider<AppBuildConfig> buildConfigProvider;
   private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

   /**
    * Arguments arrive as update config, build config, remote config, then use case, matching the
    * MainViewModel constructor, even though the fields are declared in a different order.
    */
   public MainViewModel_Factory(Provider<AppUpdateConfig> appUpdateConfigProvider, Provider<AppBuildConfig> buildConfigProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider) {
      this.appUpdateConfigProvider = appUpdateConfigProvider;
      this.buildConfigProvider = buildConfigProvider;
      this.remoteConfigProvider = remoteConfigProvider;
      this.appUpdateCheckAvailabilityProvider = appUpdateCheckAvailabilityProvider;
   }

   public static MainViewModel_Factory create(Provider<AppUpdateConfig> appUpdateConfigProvider, Provider<AppBuildConfig> buildConfigProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider) {
      return new MainViewModel_Factory(appUpdateConfigProvider, buildConfigProvider, remoteConfigProvider, appUpdateCheckAvailabilityProvider);
   }

   /**
    * Static so that code holding the dependencies directly can build a view model without any
    * providers.
    */
   public static MainViewModel newInstance(AppUpdateConfig appUpdateConfig, AppBuildConfig buildConfig, FirebaseRemoteConfig remoteConfig, MainActivityAppUpdateUseCase appUpdateCheckAvailability) {
      return new MainViewModel(appUpdateConfig, buildConfig, remoteConfig, appUpdateCheckAvailability);
   }

   @Override
   public MainViewModel get() {
      // Providers are read in constructor order on every call, so a provider that hands out new
      // objects gives each view model its own.
      return newInstance(this.appUpdateConfigProvider.get(), this.buildConfigProvider.get(), this.remoteConfigProvider.get(), this.appUpdateCheckAvailabilityProvider.get());
   }
}
