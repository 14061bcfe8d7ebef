/*
 * Builds SpeedTestInfoViewModel objects from a provider of SpeedTestStateStore. get() resolves the
 * store and passes it to newInstance, which runs the view model constructor. create() wraps a
 * provider.
 */
package com.calvevik.one.speed_test.ui.speedTestInfo;

import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeedTestInfoViewModel_Factory implements Factory<SpeedTestInfoViewModel> {
  private final Provider<SpeedTestStateStore> storeProvider;

  public SpeedTestInfoViewModel_Factory(Provider<SpeedTestStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SpeedTestInfoViewModel get() {
    // Each call yields a new view model. The store it receives is whatever the provider returns,
    // so the store may be shared across calls.
    return newInstance(storeProvider.get());
  }

  public static SpeedTestInfoViewModel_Factory create(
      Provider<SpeedTestStateStore> storeProvider) {
    return new SpeedTestInfoViewModel_Factory(storeProvider);
  }

  public static SpeedTestInfoViewModel newInstance(SpeedTestStateStore store) {
    return new SpeedTestInfoViewModel(store);
  }
}
