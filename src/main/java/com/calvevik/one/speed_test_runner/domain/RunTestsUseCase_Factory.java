/*
 * Assembles RunTestsUseCase from an Android Context, a TestRunner, a ResultsManager and a
 * TestCompleteMapper. The constructor and create just keep the four providers; get resolves them
 * and passes the values to newInstance, which calls the use case constructor with the same
 * argument order.
 */
package com.calvevik.one.speed_test_runner.domain;

import android.content.Context;

import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestCompleteMapper;
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManager;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RunTestsUseCase_Factory implements Factory<RunTestsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TestRunner> runnerProvider;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<TestCompleteMapper> testCompleteMapperProvider;

  public RunTestsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TestRunner> runnerProvider, Provider<ResultsManager> resultsManagerProvider,
      Provider<TestCompleteMapper> testCompleteMapperProvider) {
    this.contextProvider = contextProvider;
    this.runnerProvider = runnerProvider;
    this.resultsManagerProvider = resultsManagerProvider;
    this.testCompleteMapperProvider = testCompleteMapperProvider;
  }

  @Override
  public RunTestsUseCase get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the mapper last;
    // all four are resolved afresh and a new use case is built on every call.
    return newInstance(contextProvider.get(), runnerProvider.get(), resultsManagerProvider.get(), testCompleteMapperProvider.get());
  }

  public static RunTestsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TestRunner> runnerProvider, Provider<ResultsManager> resultsManagerProvider,
      Provider<TestCompleteMapper> testCompleteMapperProvider) {
    return new RunTestsUseCase_Factory(contextProvider, runnerProvider, resultsManagerProvider, testCompleteMapperProvider);
  }

  /**
   * Callers that already hold the resolved objects can call this directly; its parameter order
   * must stay in step with the RunTestsUseCase constructor.
   */
  public static RunTestsUseCase newInstance(Context context, TestRunner runner,
      ResultsManager resultsManager, TestCompleteMapper testCompleteMapper) {
    return new RunTestsUseCase(context, runner, resultsManager, testCompleteMapper);
  }
}
