/*
 * Builds GetNetworkBannerConfigUseCase objects from providers of a ConnectionManager, an
 * INetworkState and a Context. The constructor keeps the three providers unresolved. Each get()
 * call resolves all three and passes them to newInstance, which runs the use case constructor.
 * create() is a static wrapper around the constructor.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import android.content.Context;

import com.calvevik.android.model.state.INetworkState;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetNetworkBannerConfigUseCase_Factory implements Factory<GetNetworkBannerConfigUseCase> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<INetworkState> networkStateProvider;

  private final Provider<Context> contextProvider;

  public GetNetworkBannerConfigUseCase_Factory(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<INetworkState> networkStateProvider, Provider<Context> contextProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.networkStateProvider = networkStateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNetworkBannerConfigUseCase get() {
    // Every call resolves the providers again and builds a new use case, so sharing depends only
    // on the providers' own scoping.
    return newInstance(connectionManagerProvider.get(), networkStateProvider.get(), contextProvider.get());
  }

  public static GetNetworkBannerConfigUseCase_Factory create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<INetworkState> networkStateProvider, Provider<Context> contextProvider) {
    return new GetNetworkBannerConfigUseCase_Factory(connectionManagerProvider, networkStateProvider, contextProvider);
  }

  /**
   * Parameter order here (connection manager, network state, context) differs from the field order
   * and matches the use case constructor.
   */
  public static GetNetworkBannerConfigUseCase newInstance(ConnectionManager connectionManager,
      INetworkState networkState, Context context) {
    return new GetNetworkBannerConfigUseCase(connectionManager, networkState, context);
  }
}
