/*
 * Dagger factory returning the App from AppModule.provideApp(). create() reuses a single instance
 * kept in a holder class.
 */
package com.calvevik.one.di;

import com.calvevik.one.application.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  @Override
  public App get() {
    return provideApp();
  }

  public static AppModule_ProvideAppFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static App provideApp() {
    // A null App from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApp());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppFactory INSTANCE = new AppModule_ProvideAppFactory();
  }
}
