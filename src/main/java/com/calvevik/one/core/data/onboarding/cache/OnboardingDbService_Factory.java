/*
 * Provides OnboardingDbService instances for dependency injection; each one is built in
 * newInstance from the AppDatabase that get pulls from the stored provider.
 */
package com.calvevik.one.core.data.onboarding.cache;

import com.calvevik.one.core.data.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnboardingDbService_Factory implements Factory<OnboardingDbService> {
  private final Provider<AppDatabase> dbProvider;

  public OnboardingDbService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OnboardingDbService get() {
    // The database is fetched on every call, so each service gets whatever instance the provider
    // currently supplies.
    return newInstance(dbProvider.get());
  }

  public static OnboardingDbService_Factory create(Provider<AppDatabase> dbProvider) {
    return new OnboardingDbService_Factory(dbProvider);
  }

  public static OnboardingDbService newInstance(AppDatabase db) {
    return new OnboardingDbService(db);
  }
}
