/*
 * Builds DataMigrationUseCase instances for dependency injection from two providers, one for
 * ResultRepository and one for TestResultRepository. create stores the providers once. Each get
 * call then asks both providers for an instance and passes them to newInstance, which calls the
 * constructor with the result repository first and the test result repository second.
 */
package com.calvevik.one.core.data.migration.domain;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.model.repository.ResultRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataMigrationUseCase_Factory implements Factory<DataMigrationUseCase> {
  private final Provider<ResultRepository> resultRepositoryProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  public DataMigrationUseCase_Factory(Provider<ResultRepository> resultRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
  }

  @Override
  public DataMigrationUseCase get() {
    // Both providers are queried on every call, so whether the repositories are shared or fresh
    // depends on how those providers are scoped.
    return newInstance(resultRepositoryProvider.get(), testResultRepositoryProvider.get());
  }

  public static DataMigrationUseCase_Factory create(
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider) {
    return new DataMigrationUseCase_Factory(resultRepositoryProvider, testResultRepositoryProvider);
  }

  public static DataMigrationUseCase newInstance(ResultRepository resultRepository,
      TestResultRepository testResultRepository) {
    return new DataMigrationUseCase(resultRepository, testResultRepository);
  }
}
