/*
 * Creates TestLifecycleManagerImpl objects from three providers: an error reporter, a data limit
 * manager and a results archive mapper. create stores the providers, and get reads each one at
 * call time and passes the values to newInstance, which calls the constructor. The archive mapper
 * is requested by its interface type, so the manager receives whichever implementation the
 * container binds to TestResultsArchiveMapper.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager;

import com.calvevik.one.error_reporter.ErrorReporter;
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManager;
import com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive.TestResultsArchiveMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestLifecycleManagerImpl_Factory implements Factory<TestLifecycleManagerImpl> {
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<DataLimitManager> dataLimitManagerProvider;

  private final Provider<TestResultsArchiveMapper> testResultsArchiveMapperProvider;

  public TestLifecycleManagerImpl_Factory(Provider<ErrorReporter> errorReporterProvider,
      Provider<DataLimitManager> dataLimitManagerProvider,
      Provider<TestResultsArchiveMapper> testResultsArchiveMapperProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.dataLimitManagerProvider = dataLimitManagerProvider;
    this.testResultsArchiveMapperProvider = testResultsArchiveMapperProvider;
  }

  @Override
  public TestLifecycleManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order the
    // constructor declares them. Each call yields a new manager.
    return newInstance(errorReporterProvider.get(), dataLimitManagerProvider.get(), testResultsArchiveMapperProvider.get());
  }

  public static TestLifecycleManagerImpl_Factory create(
      Provider<ErrorReporter> errorReporterProvider,
      Provider<DataLimitManager> dataLimitManagerProvider,
      Provider<TestResultsArchiveMapper> testResultsArchiveMapperProvider) {
    return new TestLifecycleManagerImpl_Factory(errorReporterProvider, dataLimitManagerProvider, testResultsArchiveMapperProvider);
  }

  /**
   * Lets code that already has the three dependencies build a manager without going through
   * providers.
   */
  public static TestLifecycleManagerImpl newInstance(ErrorReporter errorReporter,
      DataLimitManager dataLimitManager, TestResultsArchiveMapper testResultsArchiveMapper) {
    return new TestLifecycleManagerImpl(errorReporter, dataLimitManager, testResultsArchiveMapper);
  }
}
