/*
 * Creates GetDataLimitConfigUseCase objects for Dagger from three providers: an Android Context, a
 * DataCapConfigurationStore and a FirebaseRemoteConfig. The providers are stored when the factory
 * is built and read only when get runs. Each use case therefore receives whatever instances the
 * providers return at that moment.
 */
package com.calvevik.one.settings.ui.dataLimits.domain;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetDataLimitConfigUseCase_Factory implements Factory<GetDataLimitConfigUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public GetDataLimitConfigUseCase_Factory(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GetDataLimitConfigUseCase get() {
    // Resolves the three providers in constructor order and hands the results straight to
    // newInstance. A provider that throws aborts creation before any use case exists.
    return newInstance(contextProvider.get(), dataCapConfigurationStoreProvider.get(), remoteConfigProvider.get());
  }

  public static GetDataLimitConfigUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new GetDataLimitConfigUseCase_Factory(contextProvider, dataCapConfigurationStoreProvider, remoteConfigProvider);
  }

  /**
   * Direct construction path with dependencies that are already resolved. get uses it, and callers
   * outside Dagger can use it too.
   */
  public static GetDataLimitConfigUseCase newInstance(Context context,
      DataCapConfigurationStore dataCapConfigurationStore, FirebaseRemoteConfig remoteConfig) {
    return new GetDataLimitConfigUseCase(context, dataCapConfigurationStore, remoteConfig);
  }
}
