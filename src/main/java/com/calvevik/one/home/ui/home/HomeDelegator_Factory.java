/*
 * Supplies HomeDelegator instances through one shared factory object held lazily in
 * InstanceHolder; create always returns that same factory, while each get builds a new
 * HomeDelegator.
 */
package com.calvevik.one.home.ui.home;

import dagger.internal.Factory;

public final class HomeDelegator_Factory implements Factory<HomeDelegator> {
  @Override
  public HomeDelegator get() {
    return newInstance();
  }

  public static HomeDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDelegator newInstance() {
    return new HomeDelegator();
  }

  private static final class InstanceHolder {
    private static final HomeDelegator_Factory INSTANCE = new HomeDelegator_Factory();
  }
}
