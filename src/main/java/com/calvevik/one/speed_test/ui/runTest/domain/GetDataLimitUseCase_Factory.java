/*
 * Builds GetDataLimitUseCase objects from four providers: a Context, a DataCapConfigurationStore,
 * a ConnectionManager and a FirebaseRemoteConfig. The constructor only stores the providers and
 * resolves none of them. Each get() call pulls one value from every provider and hands the four to
 * newInstance, which calls the use case constructor. create() wraps a set of providers in a
 * factory, while newInstance builds a use case directly from values the caller already holds.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetDataLimitUseCase_Factory implements Factory<GetDataLimitUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetDataLimitUseCase_Factory(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetDataLimitUseCase get() {
    // The providers are queried in the same order as the constructor parameters on every call.
    // Nothing is cached here, so whether repeated calls share a use case depends only on what the
    // providers return.
    return newInstance(contextProvider.get(), dataCapConfigurationStoreProvider.get(), connectionManagerProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static entry point that is equivalent to the public constructor and adds no caching or checks
   * of its own.
   */
  public static GetDataLimitUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetDataLimitUseCase_Factory(contextProvider, dataCapConfigurationStoreProvider, connectionManagerProvider, remoteConfigProvider);
  }

  /**
   * Argument order must match the use case constructor, and get() relies on that order. Null
   * arguments are passed on unchecked.
   */
  public static GetDataLimitUseCase newInstance(Context context,
      DataCapConfigurationStore dataCapConfigurationStore,
      ConnectionManager connectionManager, FirebaseRemoteConfig remoteConfig) {
    return new GetDataLimitUseCase(context, dataCapConfigurationStore, connectionManager, remoteConfig);
  }
}
