/*
 * Builds an SKApiClient around a NetworkConnectionClient fetched from a Provider. get() resolves
 * the dependency at call time and passes it to the constructor. Whether several SKApiClient
 * instances share one connection client depends on how that provider is bound.
 */
package com.calvevik.one.core.network.v2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SKApiClient_Factory implements Factory<SKApiClient> {
  private final Provider<NetworkConnectionClient> networkConnectionClientProvider;

  public SKApiClient_Factory(Provider<NetworkConnectionClient> networkConnectionClientProvider) {
    this.networkConnectionClientProvider = networkConnectionClientProvider;
  }

  @Override
  public SKApiClient get() {
    // The provider is asked anew on each call, never cached by this factory.
    return newInstance(networkConnectionClientProvider.get());
  }

  public static SKApiClient_Factory create(
      Provider<NetworkConnectionClient> networkConnectionClientProvider) {
    return new SKApiClient_Factory(networkConnectionClientProvider);
  }

  public static SKApiClient newInstance(NetworkConnectionClient networkConnectionClient) {
    return new SKApiClient(networkConnectionClient);
  }
}
