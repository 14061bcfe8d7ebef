/*
 * Builds QuitTestsUseCase objects by resolving a TestRunner from its provider at each get call and
 * passing it to the constructor; create stores the provider, and newInstance accepts a runner
 * directly.
 */
package com.calvevik.one.speed_test_runner.domain;

import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QuitTestsUseCase_Factory implements Factory<QuitTestsUseCase> {
  private final Provider<TestRunner> runnerProvider;

  public QuitTestsUseCase_Factory(Provider<TestRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public QuitTestsUseCase get() {
    // Each call builds a new use case around whichever runner the provider returns.
    return newInstance(runnerProvider.get());
  }

  public static QuitTestsUseCase_Factory create(Provider<TestRunner> runnerProvider) {
    return new QuitTestsUseCase_Factory(runnerProvider);
  }

  public static QuitTestsUseCase newInstance(TestRunner runner) {
    return new QuitTestsUseCase(runner);
  }
}
