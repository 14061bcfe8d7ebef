/*
 * Supplies a Gson to Dagger by asking NetworkingModule.INSTANCE for one and failing with an
 * exception on null; create() returns one shared factory, and each get() asks the module again.
 */
package com.calvevik.one.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideJsonFactory implements Factory<Gson> {
  public static NetworkingModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideJson() {
    return Preconditions.checkNotNull(NetworkingModule.INSTANCE.provideGson());
  }

  @Override
  public Gson get() {
    return provideJson();
  }

  /**
   * The JVM builds INSTANCE once, on first use of create(), so every call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideJsonFactory INSTANCE = new NetworkingModule_ProvideJsonFactory();
  }
}
