/*
 * Builds ModuleNavigationManagerImpl objects for Dagger from two providers, one for a speed test
 * flow manager and one for a challenge test flow manager. Each get pulls one value from each
 * provider and passes them to the static newInstance, which calls the constructor directly. The
 * static create is only another way to build the factory from the same two providers.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager;

import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManager;
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModuleNavigationManagerImpl_Factory implements Factory<ModuleNavigationManagerImpl> {
  private final Provider<SpeedTestFlowManager> speedTestFlowManagerProvider;

  private final Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider;

  public ModuleNavigationManagerImpl_Factory(
      Provider<SpeedTestFlowManager> speedTestFlowManagerProvider,
      Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider) {
    this.speedTestFlowManagerProvider = speedTestFlowManagerProvider;
    this.challengeTestFlowManagerProvider = challengeTestFlowManagerProvider;
  }

  @Override
  public ModuleNavigationManagerImpl get() {
    // Both providers are asked on every call, speed test first, so whether managers share these
    // dependencies depends on how the providers are scoped.
    return newInstance(speedTestFlowManagerProvider.get(), challengeTestFlowManagerProvider.get());
  }

  public static ModuleNavigationManagerImpl_Factory create(
      Provider<SpeedTestFlowManager> speedTestFlowManagerProvider,
      Provider<ChallengeTestFlowManager> challengeTestFlowManagerProvider) {
    return new ModuleNavigationManagerImpl_Factory(speedTestFlowManagerProvider, challengeTestFlowManagerProvider);
  }

  public static ModuleNavigationManagerImpl newInstance(
      SpeedTestFlowManager speedTestFlowManager,
      ChallengeTestFlowManager challengeTestFlowManager) {
    return new ModuleNavigationManagerImpl(speedTestFlowManager, challengeTestFlowManager);
  }
}
