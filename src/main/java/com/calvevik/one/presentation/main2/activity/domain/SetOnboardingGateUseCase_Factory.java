/*
 * Builds SetOnboardingGateUseCase from an OnboardingRepository only; unlike the get-gate and
 * install-gate use cases, it takes no remote config. get() resolves the repository and newInstance
 * passes it to the constructor.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.calvevik.one.core.data.onboarding.OnboardingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetOnboardingGateUseCase_Factory implements Factory<SetOnboardingGateUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public SetOnboardingGateUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SetOnboardingGateUseCase get() {
    // Each call makes a new use case. Whether the repository is shared depends on the provider.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static SetOnboardingGateUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new SetOnboardingGateUseCase_Factory(onboardingRepositoryProvider);
  }

  public static SetOnboardingGateUseCase newInstance(OnboardingRepository onboardingRepository) {
    return new SetOnboardingGateUseCase(onboardingRepository);
  }
}
