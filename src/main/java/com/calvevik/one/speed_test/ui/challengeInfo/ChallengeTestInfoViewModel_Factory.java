/*
 * Builds ChallengeTestInfoViewModel instances for Dagger. get pulls a ChallengeTestStateStore from
 * the held provider and passes it to newInstance, which calls the view model's constructor. create
 * and the public constructor are two equivalent ways to build the factory.
 */
package com.calvevik.one.speed_test.ui.challengeInfo;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChallengeTestInfoViewModel_Factory implements Factory<ChallengeTestInfoViewModel> {
  private final Provider<ChallengeTestStateStore> storeProvider;

  public ChallengeTestInfoViewModel_Factory(
      Provider<ChallengeTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChallengeTestInfoViewModel get() {
    // A new view model is made on every call. Whether they share a store depends on what
    // storeProvider returns.
    return newInstance(storeProvider.get());
  }

  public static ChallengeTestInfoViewModel_Factory create(
      Provider<ChallengeTestStateStore> storeProvider) {
    return new ChallengeTestInfoViewModel_Factory(storeProvider);
  }

  public static ChallengeTestInfoViewModel newInstance(ChallengeTestStateStore store) {
    return new ChallengeTestInfoViewModel(store);
  }
}
