/*
 * Builds a HistoricalResultClient from a Cache, an ILocalStore and a RefreshTokenInteractor by
 * calling the DashboardModule.INSTANCE method. The three providers are stored at construction and
 * are asked for values only when get() runs, in the order cache, store, then refresh-token
 * interactor. The static create and provide methods let callers that hold providers or plain
 * values get the same result without calling the constructor or get().
 */
package com.calvevik.one.di;

import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.network.client.HistoricalResultClient;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideHistoricalResultClientFactory implements Factory<HistoricalResultClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<ILocalStore> storeProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  public DashboardModule_ProvideHistoricalResultClientFactory(Provider<Cache> cacheProvider,
      Provider<ILocalStore> storeProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
  }

  @Override
  public HistoricalResultClient get() {
    // Each call asks all three providers again and runs the module method again; this factory
    // keeps no result of its own.
    return provideHistoricalResultClient(cacheProvider.get(), storeProvider.get(), refreshTokenInteractorProvider.get());
  }

  public static DashboardModule_ProvideHistoricalResultClientFactory create(
      Provider<Cache> cacheProvider, Provider<ILocalStore> storeProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider) {
    return new DashboardModule_ProvideHistoricalResultClientFactory(cacheProvider, storeProvider, refreshTokenInteractorProvider);
  }

  public static HistoricalResultClient provideHistoricalResultClient(Cache cache,
      ILocalStore store, RefreshTokenInteractor refreshTokenInteractor) {
    // If the module method returns null, this throws a NullPointerException here instead of
    // passing null on to users of the client.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideHistoricalResultClient(cache, store, refreshTokenInteractor));
  }
}
