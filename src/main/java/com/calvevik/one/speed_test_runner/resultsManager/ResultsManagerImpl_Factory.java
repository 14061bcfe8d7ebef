/*
 * Supplies ResultsManagerImpl objects built around a TestResultRepository. create stores the
 * repository provider, and get reads it on every call and passes the result to newInstance, which
 * invokes the constructor.
 */
package com.calvevik.one.speed_test_runner.resultsManager;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultsManagerImpl_Factory implements Factory<ResultsManagerImpl> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  public ResultsManagerImpl_Factory(Provider<TestResultRepository> resultRepositoryProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public ResultsManagerImpl get() {
    // Builds a new manager per call. Whether the repository is shared depends only on its
    // provider.
    return newInstance(resultRepositoryProvider.get());
  }

  public static ResultsManagerImpl_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider) {
    return new ResultsManagerImpl_Factory(resultRepositoryProvider);
  }

  public static ResultsManagerImpl newInstance(TestResultRepository resultRepository) {
    return new ResultsManagerImpl(resultRepository);
  }
}
