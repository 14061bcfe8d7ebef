/*
 * Produces a HistoricalResultInteractor from a HistoricalResultClient through
 * DashboardModule.INSTANCE: get() pulls the client from its provider and passes it to the static
 * provide method, which rejects a null result.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.HistoricalResultInteractor;
import com.calvevik.one.core.network.client.HistoricalResultClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideHistoricalResultInteractorFactory implements Factory<HistoricalResultInteractor> {
  private final Provider<HistoricalResultClient> clientProvider;

  public DashboardModule_ProvideHistoricalResultInteractorFactory(
      Provider<HistoricalResultClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HistoricalResultInteractor get() {
    // The client provider is asked on every get(), so whether callers share one client depends on
    // how that provider was set up.
    return provideHistoricalResultInteractor(clientProvider.get());
  }

  public static DashboardModule_ProvideHistoricalResultInteractorFactory create(
      Provider<HistoricalResultClient> clientProvider) {
    return new DashboardModule_ProvideHistoricalResultInteractorFactory(clientProvider);
  }

  public static HistoricalResultInteractor provideHistoricalResultInteractor(
      HistoricalResultClient client) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideHistoricalResultInteractor(client));
  }
}
