/*
 * Dagger factory for DashboardRepository: get() pulls a HistoricalResultInteractor from its
 * provider and passes it to DashboardModule.provideDashboardRepository, throwing a
 * NullPointerException if the module returns null.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.HistoricalResultInteractor;
import com.calvevik.one.dashboard.model.repository.DashboardRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  /**
   * Held rather than resolved at construction, so the interactor is requested only when get()
   * runs, once per call.
   */
  private final Provider<HistoricalResultInteractor> historicalResultInteractorProvider;

  public DashboardModule_ProvideDashboardRepositoryFactory(
      Provider<HistoricalResultInteractor> historicalResultInteractorProvider) {
    this.historicalResultInteractorProvider = historicalResultInteractorProvider;
  }

  @Override
  public DashboardRepository get() {
    return provideDashboardRepository(historicalResultInteractorProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the holder-backed single instances used by the
   * factories that take no inputs.
   */
  public static DashboardModule_ProvideDashboardRepositoryFactory create(
      Provider<HistoricalResultInteractor> historicalResultInteractorProvider) {
    return new DashboardModule_ProvideDashboardRepositoryFactory(historicalResultInteractorProvider);
  }

  public static DashboardRepository provideDashboardRepository(
      HistoricalResultInteractor historicalResultInteractor) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardRepository(historicalResultInteractor));
  }
}
