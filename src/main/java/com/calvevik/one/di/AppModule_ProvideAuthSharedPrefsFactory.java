/*
 * Dagger factory that builds SharedPreferences through AppModule.provideAuthSharedPrefs, pulling a
 * Context from the injected provider on every get() call.
 */
package com.calvevik.one.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAuthSharedPrefs(contextProvider.get());
  }

  /**
   * Unlike the factories that take no arguments, each create() call returns a new factory bound to
   * the given provider.
   */
  public static AppModule_ProvideAuthSharedPrefsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideAuthSharedPrefs(Context context) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthSharedPrefs(context));
  }
}
