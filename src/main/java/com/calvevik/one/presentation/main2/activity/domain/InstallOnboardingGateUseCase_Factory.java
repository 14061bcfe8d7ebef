/*
 * Builds InstallOnboardingGateUseCase from the same two dependencies as the get-gate use case: an
 * OnboardingRepository and a FirebaseRemoteConfig, each behind a Provider. get() resolves them,
 * repository then config, and newInstance forwards them to the constructor.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.data.onboarding.OnboardingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InstallOnboardingGateUseCase_Factory implements Factory<InstallOnboardingGateUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so a failing provider shows up
   * there rather than here.
   */
  public InstallOnboardingGateUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public InstallOnboardingGateUseCase get() {
    return newInstance(onboardingRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static InstallOnboardingGateUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new InstallOnboardingGateUseCase_Factory(onboardingRepositoryProvider, remoteConfigProvider);
  }

  /**
   * Skips the providers for callers that already hold both objects.
   */
  public static InstallOnboardingGateUseCase newInstance(
      OnboardingRepository onboardingRepository, FirebaseRemoteConfig remoteConfig) {
    return new InstallOnboardingGateUseCase(onboardingRepository, remoteConfig);
  }
}
