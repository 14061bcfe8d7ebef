/*
 * Supplies SpeedTestFlowManagerImpl objects to Dagger, each built from a SpeedTestStateStore and a
 * FirebaseRemoteConfig drawn from two providers. get fetches both and forwards them to the static
 * newInstance, which other code can also call to build a manager from values already in hand.
 * create wraps the two providers in a new factory.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeedTestFlowManagerImpl_Factory implements Factory<SpeedTestFlowManagerImpl> {
  private final Provider<SpeedTestStateStore> storeProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public SpeedTestFlowManagerImpl_Factory(Provider<SpeedTestStateStore> storeProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.storeProvider = storeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SpeedTestFlowManagerImpl get() {
    // The store is read before the remote config, matching the constructor's parameter order.
    return newInstance(storeProvider.get(), remoteConfigProvider.get());
  }

  public static SpeedTestFlowManagerImpl_Factory create(Provider<SpeedTestStateStore> storeProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SpeedTestFlowManagerImpl_Factory(storeProvider, remoteConfigProvider);
  }

  public static SpeedTestFlowManagerImpl newInstance(SpeedTestStateStore store,
      FirebaseRemoteConfig remoteConfig) {
    return new SpeedTestFlowManagerImpl(store, remoteConfig);
  }
}
