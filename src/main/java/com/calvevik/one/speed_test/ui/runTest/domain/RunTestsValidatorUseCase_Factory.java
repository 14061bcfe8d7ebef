/*
 * Builds RunTestsValidatorUseCase objects whose only dependency is a ConnectionManager taken from
 * a stored provider. get() resolves the provider and passes the result to newInstance, and
 * create() wraps a provider in a new factory.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RunTestsValidatorUseCase_Factory implements Factory<RunTestsValidatorUseCase> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public RunTestsValidatorUseCase_Factory(
      Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public RunTestsValidatorUseCase get() {
    // The ConnectionManager is requested again on each call. A new use case is created each time,
    // so whether they share a manager depends on how the provider is scoped.
    return newInstance(connectionManagerProvider.get());
  }

  public static RunTestsValidatorUseCase_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new RunTestsValidatorUseCase_Factory(connectionManagerProvider);
  }

  public static RunTestsValidatorUseCase newInstance(ConnectionManager connectionManager) {
    return new RunTestsValidatorUseCase(connectionManager);
  }
}
