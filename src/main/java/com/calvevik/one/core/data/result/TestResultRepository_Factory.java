/*
 * Creates TestResultRepository instances for dependency injection from three providers. Unlike the
 * other factories here, get resolves only the SchedulersProvider right away. The two database
 * service providers are passed through unresolved, so the repository itself decides when, and how
 * often, to obtain ResultSummaryDbService and ResultDbService instances.
 */
package com.calvevik.one.core.data.result;

import com.calvevik.one.core.data.result.cache.result.ResultDbService;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestResultRepository_Factory implements Factory<TestResultRepository> {
  private final Provider<ResultSummaryDbService> resultSummaryDbServiceProvider;

  private final Provider<ResultDbService> resultDbServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TestResultRepository_Factory(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resultSummaryDbServiceProvider = resultSummaryDbServiceProvider;
    this.resultDbServiceProvider = resultDbServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TestResultRepository get() {
    // This call itself requests neither database service; only the schedulers provider is asked
    // for an instance.
    return newInstance(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider.get());
  }

  public static TestResultRepository_Factory create(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TestResultRepository_Factory(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider);
  }

  /**
   * Callers using this directly must also supply the two services as providers, matching the
   * repository constructor's parameters.
   */
  public static TestResultRepository newInstance(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider, SchedulersProvider schedulersProvider) {
    return new TestResultRepository(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider);
  }
}
