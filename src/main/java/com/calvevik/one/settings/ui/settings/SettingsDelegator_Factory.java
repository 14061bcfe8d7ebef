/*
 * Supplies SettingsDelegator objects through one shared factory; each get call builds a new
 * delegator with no dependencies.
 */
package com.calvevik.one.settings.ui.settings;

import dagger.internal.Factory;

public final class SettingsDelegator_Factory implements Factory<SettingsDelegator> {
  @Override
  public SettingsDelegator get() {
    return newInstance();
  }

  public static SettingsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDelegator newInstance() {
    return new SettingsDelegator();
  }

  /**
   * Holds the one factory instance, created once when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final SettingsDelegator_Factory INSTANCE = new SettingsDelegator_Factory();
  }
}
