/*
 * Supplies ScreenNavigatorImpl to Dagger with no dependencies. create() returns one shared
 * factory, yet get() still constructs a new navigator on every call.
 */
package com.calvevik.one.core.navigation;

import dagger.internal.Factory;

public final class ScreenNavigatorImpl_Factory implements Factory<ScreenNavigatorImpl> {
  @Override
  public ScreenNavigatorImpl get() {
    return newInstance();
  }

  public static ScreenNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenNavigatorImpl newInstance() {
    return new ScreenNavigatorImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final ScreenNavigatorImpl_Factory INSTANCE = new ScreenNavigatorImpl_Factory();
  }
}
