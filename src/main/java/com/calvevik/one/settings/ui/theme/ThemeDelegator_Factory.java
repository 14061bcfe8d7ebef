/*
 * Provides new ThemeDelegator objects, which need no arguments, through one lazily created shared
 * factory held in InstanceHolder; get and newInstance both return a fresh delegator.
 */
package com.calvevik.one.settings.ui.theme;

import dagger.internal.Factory;

public final class ThemeDelegator_Factory implements Factory<ThemeDelegator> {
  @Override
  public ThemeDelegator get() {
    return newInstance();
  }

  public static ThemeDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeDelegator newInstance() {
    return new ThemeDelegator();
  }

  private static final class InstanceHolder {
    private static final ThemeDelegator_Factory INSTANCE = new ThemeDelegator_Factory();
  }
}
