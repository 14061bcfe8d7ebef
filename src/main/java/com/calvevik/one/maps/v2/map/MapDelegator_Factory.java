/*
 * Dagger factory that returns a new MapDelegator on each get(); the factory itself is one shared
 * instance, created when the holder class loads.
 */
package com.calvevik.one.maps.v2.map;

import dagger.internal.Factory;

public final class MapDelegator_Factory implements Factory<MapDelegator> {
  @Override
  public MapDelegator get() {
    return newInstance();
  }

  public static MapDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapDelegator newInstance() {
    return new MapDelegator();
  }

  private static final class InstanceHolder {
    private static final MapDelegator_Factory INSTANCE = new MapDelegator_Factory();

  }
}
