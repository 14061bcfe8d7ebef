/*
 * Creates GetTestHistoryExistsUseCase objects around a TestResultRepository. The Provider is
 * stored when the factory is constructed and resolved on every get call, which then builds a new
 * use case through newInstance.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTestHistoryExistsUseCase_Factory implements Factory<GetTestHistoryExistsUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  public GetTestHistoryExistsUseCase_Factory(
      Provider<TestResultRepository> resultRepositoryProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public GetTestHistoryExistsUseCase get() {
    return newInstance(resultRepositoryProvider.get());
  }

  public static GetTestHistoryExistsUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider) {
    return new GetTestHistoryExistsUseCase_Factory(resultRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, skipping the Provider that get relies on.
   */
  public static GetTestHistoryExistsUseCase newInstance(TestResultRepository resultRepository) {
    return new GetTestHistoryExistsUseCase(resultRepository);
  }
}
