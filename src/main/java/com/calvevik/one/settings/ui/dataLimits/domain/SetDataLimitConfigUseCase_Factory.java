/*
 * Creates SetDataLimitConfigUseCase objects for Dagger, each wired to a DataCapConfigurationStore
 * drawn from one stored provider.
 */
package com.calvevik.one.settings.ui.dataLimits.domain;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetDataLimitConfigUseCase_Factory implements Factory<SetDataLimitConfigUseCase> {
  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  public SetDataLimitConfigUseCase_Factory(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
  }

  @Override
  public SetDataLimitConfigUseCase get() {
    // Reads the store provider on every call. Repeated gets share a store only if that provider is
    // scoped to return one instance.
    return newInstance(dataCapConfigurationStoreProvider.get());
  }

  /**
   * Same as the constructor: the provider is kept and not resolved until get runs.
   */
  public static SetDataLimitConfigUseCase_Factory create(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    return new SetDataLimitConfigUseCase_Factory(dataCapConfigurationStoreProvider);
  }

  public static SetDataLimitConfigUseCase newInstance(
      DataCapConfigurationStore dataCapConfigurationStore) {
    return new SetDataLimitConfigUseCase(dataCapConfigurationStore);
  }
}
