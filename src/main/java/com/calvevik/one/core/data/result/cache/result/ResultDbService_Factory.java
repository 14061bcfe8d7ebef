/*
 * Provides ResultDbService instances for dependency injection: get pulls the AppDatabase from the
 * stored provider, and newInstance passes it to the service's constructor.
 */
package com.calvevik.one.core.data.result.cache.result;

import com.calvevik.one.core.data.db.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultDbService_Factory implements Factory<ResultDbService> {
  private final Provider<AppDatabase> dbProvider;

  public ResultDbService_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ResultDbService get() {
    return newInstance(dbProvider.get());
  }

  /**
   * create only stores the provider; no database is requested until get runs.
   */
  public static ResultDbService_Factory create(Provider<AppDatabase> dbProvider) {
    return new ResultDbService_Factory(dbProvider);
  }

  public static ResultDbService newInstance(AppDatabase db) {
    return new ResultDbService(db);
  }
}
