/*
 * Builds SpeedTestHistoryViewModel instances for Dagger from seven dependency providers. These are
 * a delegator, use cases that load history, build chart data and delete history, a schedulers
 * provider, and state stores for speed tests and challenge tests. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and passes them to newInstance, the single place where the constructor's argument order
 * is fixed.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testHistory.domain.BuildChartDataUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase;
import com.calvevik.one.testHistory.ui.testHistory.speedTest.domain.DeleteTestHistoryUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SpeedTestHistoryViewModel_Factory implements Factory<SpeedTestHistoryViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get is
   * called, once per call.
   */
  private final Provider<SpeedTestHistoryDelegator> delegatorProvider;

  private final Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  private final Provider<ChallengeTestStateStore> challengeTestStateStoreProvider;

  private final Provider<BuildChartDataUseCase> buildChartDataUseCaseProvider;

  private final Provider<DeleteTestHistoryUseCase> deleteTestHistoryUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependencies.
   */
  public SpeedTestHistoryViewModel_Factory(Provider<SpeedTestHistoryDelegator> delegatorProvider,
      Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<BuildChartDataUseCase> buildChartDataUseCaseProvider,
      Provider<DeleteTestHistoryUseCase> deleteTestHistoryUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getTestHistoryUseCaseProvider = getTestHistoryUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
    this.challengeTestStateStoreProvider = challengeTestStateStoreProvider;
    this.buildChartDataUseCaseProvider = buildChartDataUseCaseProvider;
    this.deleteTestHistoryUseCaseProvider = deleteTestHistoryUseCaseProvider;
  }

  @Override
  public SpeedTestHistoryViewModel get() {
    // Each call asks every provider once, in constructor order, and returns a new view model.
    // Whether two view models share a state store or use case depends on that provider's scope,
    // not on this factory.
    return newInstance(delegatorProvider.get(), getTestHistoryUseCaseProvider.get(), schedulerProvider.get(), speedTestStateStoreProvider.get(), challengeTestStateStoreProvider.get(), buildChartDataUseCaseProvider.get(), deleteTestHistoryUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static SpeedTestHistoryViewModel_Factory create(
      Provider<SpeedTestHistoryDelegator> delegatorProvider,
      Provider<GetTestHistoryUseCase> getTestHistoryUseCaseProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<BuildChartDataUseCase> buildChartDataUseCaseProvider,
      Provider<DeleteTestHistoryUseCase> deleteTestHistoryUseCaseProvider) {
    return new SpeedTestHistoryViewModel_Factory(delegatorProvider, getTestHistoryUseCaseProvider, schedulerProvider, speedTestStateStoreProvider, challengeTestStateStoreProvider, buildChartDataUseCaseProvider, deleteTestHistoryUseCaseProvider);
  }

  /**
   * Can be called directly with concrete dependencies, bypassing the providers. The field
   * schedulerProvider feeds the parameter schedulers, so keep the order in step with get when
   * adding a dependency.
   */
  public static SpeedTestHistoryViewModel newInstance(SpeedTestHistoryDelegator delegator,
      GetTestHistoryUseCase getTestHistoryUseCase, SchedulersProvider schedulers,
      SpeedTestStateStore speedTestStateStore, ChallengeTestStateStore challengeTestStateStore,
      BuildChartDataUseCase buildChartDataUseCase,
      DeleteTestHistoryUseCase deleteTestHistoryUseCase) {
    return new SpeedTestHistoryViewModel(delegator, getTestHistoryUseCase, schedulers, speedTestStateStore, challengeTestStateStore, buildChartDataUseCase, deleteTestHistoryUseCase);
  }
}
