/*
 * Supplies NetworkConnectionClient to Dagger with no dependencies. create() hands back one shared
 * factory, while each get() call constructs a separate client.
 */
package com.calvevik.one.core.network.v2;

import dagger.internal.Factory;

public final class NetworkConnectionClient_Factory implements Factory<NetworkConnectionClient> {
  @Override
  public NetworkConnectionClient get() {
    return newInstance();
  }

  public static NetworkConnectionClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkConnectionClient newInstance() {
    return new NetworkConnectionClient();
  }

  /**
   * Created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NetworkConnectionClient_Factory INSTANCE = new NetworkConnectionClient_Factory();
  }
}
