/*
 * Builds a SpeedTestStateStore for Dagger from a Context obtained through a Provider. get()
 * resolves the Context only when called and passes it to newInstance, so each get() call
 * constructs a fresh store.
 */
package com.calvevik.one.core.model.state.speedTest;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeedTestStateStore_Factory implements Factory<SpeedTestStateStore> {
  /**
   * Kept unresolved here; no Context is requested until get() runs.
   */
  private final Provider<Context> contextProvider;

  public SpeedTestStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeedTestStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static SpeedTestStateStore_Factory create(Provider<Context> contextProvider) {
    return new SpeedTestStateStore_Factory(contextProvider);
  }

  public static SpeedTestStateStore newInstance(Context context) {
    return new SpeedTestStateStore(context);
  }
}
