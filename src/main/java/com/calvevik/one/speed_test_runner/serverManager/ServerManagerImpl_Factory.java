/*
 * Supplies ServerManagerImpl objects to Dagger. create wraps a Context provider, and each get call
 * pulls a Context from it and builds a new instance through newInstance, so nothing is cached
 * here.
 */
package com.calvevik.one.speed_test_runner.serverManager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServerManagerImpl_Factory implements Factory<ServerManagerImpl> {
  private final Provider<Context> contextProvider;

  public ServerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServerManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ServerManagerImpl_Factory(contextProvider);
  }

  public static ServerManagerImpl newInstance(Context context) {
    return new ServerManagerImpl(context);
  }

  @Override
  public ServerManagerImpl get() {
    return newInstance(contextProvider.get());
  }
}
