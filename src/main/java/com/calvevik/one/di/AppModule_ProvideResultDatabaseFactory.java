/*
 * Dagger factory for ResultDatabase: get() fetches the App from its provider and passes it to
 * AppModule.provideResultDatabase, whose result must be non-null.
 */
package com.calvevik.one.di;

import com.calvevik.one.application.App;
import com.calvevik.one.core.model.persistence.ResultDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResultDatabaseFactory implements Factory<ResultDatabase> {
  private final Provider<App> appProvider;

  public AppModule_ProvideResultDatabaseFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ResultDatabase get() {
    // This class stores no instance, so every get() calls the module again with the App the
    // provider currently returns.
    return provideResultDatabase(appProvider.get());
  }

  public static AppModule_ProvideResultDatabaseFactory create(Provider<App> appProvider) {
    return new AppModule_ProvideResultDatabaseFactory(appProvider);
  }

  public static ResultDatabase provideResultDatabase(App app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResultDatabase(app));
  }
}
