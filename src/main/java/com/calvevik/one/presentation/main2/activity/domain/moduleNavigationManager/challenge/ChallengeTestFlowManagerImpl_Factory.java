/*
 * Supplies ChallengeTestFlowManagerImpl objects to Dagger by reading a ChallengeTestStateStore
 * from its provider on each get and handing it to the constructor through newInstance.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChallengeTestFlowManagerImpl_Factory implements Factory<ChallengeTestFlowManagerImpl> {
  private final Provider<ChallengeTestStateStore> storeProvider;

  public ChallengeTestFlowManagerImpl_Factory(Provider<ChallengeTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChallengeTestFlowManagerImpl get() {
    // The store is fetched per call, so a scoped store provider gives every manager the same
    // store.
    return newInstance(storeProvider.get());
  }

  public static ChallengeTestFlowManagerImpl_Factory create(
      Provider<ChallengeTestStateStore> storeProvider) {
    return new ChallengeTestFlowManagerImpl_Factory(storeProvider);
  }

  public static ChallengeTestFlowManagerImpl newInstance(ChallengeTestStateStore store) {
    return new ChallengeTestFlowManagerImpl(store);
  }
}
