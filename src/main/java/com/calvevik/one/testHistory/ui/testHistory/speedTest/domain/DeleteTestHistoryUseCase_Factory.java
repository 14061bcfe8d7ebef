/*
 * Lets Dagger create DeleteTestHistoryUseCase objects, each wrapping the TestResultRepository that
 * the stored provider returns at the moment get is called.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest.domain;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeleteTestHistoryUseCase_Factory implements Factory<DeleteTestHistoryUseCase> {
  private final Provider<TestResultRepository> testResultRepositoryProvider;

  public DeleteTestHistoryUseCase_Factory(
      Provider<TestResultRepository> testResultRepositoryProvider) {
    this.testResultRepositoryProvider = testResultRepositoryProvider;
  }

  @Override
  public DeleteTestHistoryUseCase get() {
    // Builds a new use case on every call, while the repository instance is shared or not
    // according to its provider's scope.
    return newInstance(testResultRepositoryProvider.get());
  }

  public static DeleteTestHistoryUseCase_Factory create(
      Provider<TestResultRepository> testResultRepositoryProvider) {
    return new DeleteTestHistoryUseCase_Factory(testResultRepositoryProvider);
  }

  /**
   * Construction path that skips the provider, for callers that already hold a repository.
   */
  public static DeleteTestHistoryUseCase newInstance(TestResultRepository testResultRepository) {
    return new DeleteTestHistoryUseCase(testResultRepository);
  }
}
