/*
 * Builds AboutViewModel instances, taking a FirebaseRemoteConfig from the held provider on each
 * get call. The view model therefore receives whatever instance that provider yields at that
 * moment.
 */
package com.calvevik.one.settings.ui.about;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AboutViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AboutViewModel_Factory(remoteConfigProvider);
  }

  /**
   * Builds the view model from a config that is already resolved, without touching any provider.
   * get delegates here.
   */
  public static AboutViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new AboutViewModel(remoteConfig);
  }
}
