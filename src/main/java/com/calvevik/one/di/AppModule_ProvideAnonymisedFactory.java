/*
 * Supplies the Boolean from AppModule.provideAnonymised() as a Dagger factory. create() returns
 * one shared instance from a holder class, and get() boxes the primitive result, so no null check
 * is needed.
 */
package com.calvevik.one.di;

import dagger.internal.Factory;

public final class AppModule_ProvideAnonymisedFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideAnonymised();
  }

  public static AppModule_ProvideAnonymisedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAnonymised() {
    return AppModule.INSTANCE.provideAnonymised();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAnonymisedFactory INSTANCE = new AppModule_ProvideAnonymisedFactory();
  }
}
