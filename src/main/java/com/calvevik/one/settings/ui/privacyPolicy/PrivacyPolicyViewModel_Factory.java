/*
 * Creates PrivacyPolicyViewModel objects backed by a FirebaseRemoteConfig taken from a Provider.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public PrivacyPolicyViewModel_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Each call reads the provider again and builds a new view model; create() only wraps a
    // provider, while newInstance takes an existing remote config directly.
    return newInstance(remoteConfigProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new PrivacyPolicyViewModel_Factory(remoteConfigProvider);
  }

  public static PrivacyPolicyViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new PrivacyPolicyViewModel(remoteConfig);
  }
}
