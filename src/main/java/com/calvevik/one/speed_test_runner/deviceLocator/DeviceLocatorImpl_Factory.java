/*
 * Supplies DeviceLocatorImpl by resolving a Discovery from its provider on each get call and
 * passing it to the constructor; create only stores the provider, and newInstance takes a
 * Discovery that is already built.
 */
package com.calvevik.one.speed_test_runner.deviceLocator;

import com.calvevik.android.model.discovery.Discovery;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceLocatorImpl_Factory implements Factory<DeviceLocatorImpl> {
  private final Provider<Discovery> discoveryProvider;

  public DeviceLocatorImpl_Factory(Provider<Discovery> discoveryProvider) {
    this.discoveryProvider = discoveryProvider;
  }

  @Override
  public DeviceLocatorImpl get() {
    return newInstance(discoveryProvider.get());
  }

  public static DeviceLocatorImpl_Factory create(Provider<Discovery> discoveryProvider) {
    return new DeviceLocatorImpl_Factory(discoveryProvider);
  }

  public static DeviceLocatorImpl newInstance(Discovery discovery) {
    return new DeviceLocatorImpl(discovery);
  }
}
