/*
 * Builds GetConnectionTypeUseCase from a ConnectionManager held behind a Provider. get() resolves
 * the manager and passes it to newInstance, which calls the constructor.
 */
package com.calvevik.one.presentation.main2.activity.domain;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetConnectionTypeUseCase_Factory implements Factory<GetConnectionTypeUseCase> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public GetConnectionTypeUseCase_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public GetConnectionTypeUseCase get() {
    // The manager is looked up on each call, so each new use case gets whatever instance the
    // provider returns at that time.
    return newInstance(connectionManagerProvider.get());
  }

  public static GetConnectionTypeUseCase_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new GetConnectionTypeUseCase_Factory(connectionManagerProvider);
  }

  public static GetConnectionTypeUseCase newInstance(ConnectionManager connectionManager) {
    return new GetConnectionTypeUseCase(connectionManager);
  }
}
