/*
 * Supplies a Gson from NetworkingModule without any inputs, so create() hands out one shared
 * factory that is built lazily.
 */
package com.calvevik.one.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkingModule_ProvideGsonFactory create() {
    return InstanceHolder.instance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when the JVM initializes the holder class on the first instance()
     * call, and class initialization runs only once even under concurrent calls.
     */
    private static final NetworkingModule_ProvideGsonFactory INSTANCE = new NetworkingModule_ProvideGsonFactory();

    static NetworkingModule_ProvideGsonFactory instance() {
      return INSTANCE;
    }
  }
}
