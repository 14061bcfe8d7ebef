/*
 * Supplies OnboardingRepository instances for dependency injection. get pulls an
 * OnboardingDbService from the stored provider and hands it to newInstance, which can also be
 * called directly when a service is already at hand.
 */
package com.calvevik.one.core.data.onboarding;

import com.calvevik.one.core.data.onboarding.cache.OnboardingDbService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<OnboardingDbService> onboardingDbServiceProvider;

  public OnboardingRepository_Factory(Provider<OnboardingDbService> onboardingDbServiceProvider) {
    this.onboardingDbServiceProvider = onboardingDbServiceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // A new repository is constructed on each call; any sharing comes from how the provider is
    // scoped.
    return newInstance(onboardingDbServiceProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<OnboardingDbService> onboardingDbServiceProvider) {
    return new OnboardingRepository_Factory(onboardingDbServiceProvider);
  }

  public static OnboardingRepository newInstance(OnboardingDbService onboardingDbService) {
    return new OnboardingRepository(onboardingDbService);
  }
}
