/*
 * Supplies the okhttp3 Cache by passing an Android Context to
 * NetworkingModule.INSTANCE.provideCache.
 */
package com.calvevik.one.di;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched from its provider on each get(), so the factory never holds a Context
    // itself.
    return provideCache(contextProvider.get());
  }

  public static NetworkingModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // A null Cache from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideCache(context));
  }
}
