/*
 * Creates TestResultsViewModel instances for Dagger from three providers: a delegator, a
 * schedulers provider and a GetResultUseCase. The providers are kept as given and read only inside
 * get, which resolves each one once and hands the values to newInstance in constructor order.
 */
package com.calvevik.one.testHistory.ui.testResults;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestResultsViewModel_Factory implements Factory<TestResultsViewModel> {
  private final Provider<TestResultsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetResultUseCase> getResultProvider;

  public TestResultsViewModel_Factory(Provider<TestResultsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetResultUseCase> getResultProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getResultProvider = getResultProvider;
  }

  @Override
  public TestResultsViewModel get() {
    // Every call returns a new view model, and the delegator and use case inside it are shared
    // only if their providers are scoped.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getResultProvider.get());
  }

  public static TestResultsViewModel_Factory create(Provider<TestResultsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetResultUseCase> getResultProvider) {
    return new TestResultsViewModel_Factory(delegatorProvider, schedulersProvider, getResultProvider);
  }

  /**
   * The field schedulersProvider feeds the parameter schedulers and getResultProvider feeds
   * getResult, so keep this order matched with get and the constructor.
   */
  public static TestResultsViewModel newInstance(TestResultsDelegator delegator,
      SchedulersProvider schedulers, GetResultUseCase getResult) {
    return new TestResultsViewModel(delegator, schedulers, getResult);
  }
}
