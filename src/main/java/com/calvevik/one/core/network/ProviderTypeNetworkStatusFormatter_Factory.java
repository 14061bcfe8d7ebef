/*
 * Supplies ProviderTypeNetworkStatusFormatter to Dagger with no dependencies. create() always
 * returns the same factory object, while each get() call constructs a new formatter.
 */
package com.calvevik.one.core.network;

import dagger.internal.Factory;

public final class ProviderTypeNetworkStatusFormatter_Factory implements Factory<ProviderTypeNetworkStatusFormatter> {
  @Override
  public ProviderTypeNetworkStatusFormatter get() {
    return newInstance();
  }

  public static ProviderTypeNetworkStatusFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderTypeNetworkStatusFormatter newInstance() {
    return new ProviderTypeNetworkStatusFormatter();
  }

  /**
   * Initialized on first access, giving one factory per class loader.
   */
  private static final class InstanceHolder {
    private static final ProviderTypeNetworkStatusFormatter_Factory INSTANCE = new ProviderTypeNetworkStatusFormatter_Factory();
  }
}
