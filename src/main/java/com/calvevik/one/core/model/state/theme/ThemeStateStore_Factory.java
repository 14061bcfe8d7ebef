/*
 * Builds a ThemeStateStore for Dagger from a Context obtained through a Provider. get() resolves
 * the Context when called and forwards it to newInstance, which makes a new store each time.
 */
package com.calvevik.one.core.model.state.theme;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThemeStateStore_Factory implements Factory<ThemeStateStore> {
  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<Context> contextProvider;

  public ThemeStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static ThemeStateStore_Factory create(Provider<Context> contextProvider) {
    return new ThemeStateStore_Factory(contextProvider);
  }

  public static ThemeStateStore newInstance(Context context) {
    return new ThemeStateStore(context);
  }
}
