/*
 * Builds a ConnectionManagerImpl from a Context and an SKSdk, each obtained through its own
 * Provider. get() resolves both at call time and hands them to newInstance, which calls the
 * constructor directly, so every get() call yields a new manager.
 */
package com.calvevik.one.core.util.connectionManager.manager;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectionManagerImpl_Factory implements Factory<ConnectionManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SKSdk> sdkProvider;

  public ConnectionManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SKSdk> sdkProvider) {
    this.contextProvider = contextProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ConnectionManagerImpl get() {
    // Context is resolved before the SKSdk, matching the constructor's parameter order; neither
    // value is kept between calls.
    return newInstance(contextProvider.get(), sdkProvider.get());
  }

  public static ConnectionManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SKSdk> sdkProvider) {
    return new ConnectionManagerImpl_Factory(contextProvider, sdkProvider);
  }

  public static ConnectionManagerImpl newInstance(Context context, SKSdk sdk) {
    return new ConnectionManagerImpl(context, sdk);
  }
}
