/*
 * Builds GetOnboardingGateUseCase from an OnboardingRepository and a FirebaseRemoteConfig. Both
 * are kept as providers and resolved in get(), repository first and then remote config.
 * newInstance then passes them to the constructor in that same order.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.data.onboarding.OnboardingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetOnboardingGateUseCase_Factory implements Factory<GetOnboardingGateUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetOnboardingGateUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetOnboardingGateUseCase get() {
    // Each call returns a new use case, and both providers are called once per call.
    return newInstance(onboardingRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static GetOnboardingGateUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetOnboardingGateUseCase_Factory(onboardingRepositoryProvider, remoteConfigProvider);
  }

  /**
   * The parameter order mirrors the constructor. Swapping the two arguments would not compile,
   * since their types differ.
   */
  public static GetOnboardingGateUseCase newInstance(
      OnboardingRepository onboardingRepository, FirebaseRemoteConfig remoteConfig) {
    return new GetOnboardingGateUseCase(onboardingRepository, remoteConfig);
  }
}
