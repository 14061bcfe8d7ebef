/*
 * Supplies DataLimitManagerImpl to Dagger by resolving a DataCapConfigurationStore through its
 * provider on each get call and passing it to the constructor; create wraps the provider in a new
 * factory, and newInstance builds from a store the caller already holds.
 */
package com.calvevik.one.speed_test_runner.dataLimit;

import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataLimitManagerImpl_Factory implements Factory<DataLimitManagerImpl> {
  private final Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider;

  public DataLimitManagerImpl_Factory(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    this.dataCapConfigurationStoreProvider = dataCapConfigurationStoreProvider;
  }

  @Override
  public DataLimitManagerImpl get() {
    // Every call builds a new manager; whether managers share one store depends only on how the
    // store's provider is bound.
    return newInstance(dataCapConfigurationStoreProvider.get());
  }

  public static DataLimitManagerImpl_Factory create(
      Provider<DataCapConfigurationStore> dataCapConfigurationStoreProvider) {
    return new DataLimitManagerImpl_Factory(dataCapConfigurationStoreProvider);
  }

  public static DataLimitManagerImpl newInstance(
      DataCapConfigurationStore dataCapConfigurationStore) {
    return new DataLimitManagerImpl(dataCapConfigurationStore);
  }
}
