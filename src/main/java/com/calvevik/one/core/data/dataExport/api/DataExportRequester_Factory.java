/*
 * Supplies DataExportRequester instances for Dagger: get pulls an SKApiClient from the held
 * provider and hands it to newInstance, which calls the requester's constructor.
 */
package com.calvevik.one.core.data.dataExport.api;

import com.calvevik.one.core.network.v2.SKApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataExportRequester_Factory implements Factory<DataExportRequester> {
  private final Provider<SKApiClient> skApiClientProvider;

  public DataExportRequester_Factory(Provider<SKApiClient> skApiClientProvider) {
    this.skApiClientProvider = skApiClientProvider;
  }

  @Override
  public DataExportRequester get() {
    // The provider is asked again on every call, so whether requesters share one client depends on
    // how that provider is scoped.
    return newInstance(skApiClientProvider.get());
  }

  public static DataExportRequester_Factory create(Provider<SKApiClient> skApiClientProvider) {
    return new DataExportRequester_Factory(skApiClientProvider);
  }

  public static DataExportRequester newInstance(SKApiClient skApiClient) {
    return new DataExportRequester(skApiClient);
  }
}
