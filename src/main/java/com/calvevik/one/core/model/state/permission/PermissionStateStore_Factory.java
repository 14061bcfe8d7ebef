/*
 * Builds a PermissionStateStore for Dagger from a Context obtained through a Provider. get()
 * resolves the Context only when called and hands it to newInstance, so each get() call constructs
 * a fresh store.
 */
package com.calvevik.one.core.model.state.permission;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PermissionStateStore_Factory implements Factory<PermissionStateStore> {
  /**
   * Kept unresolved here; no Context is requested until get() runs.
   */
  private final Provider<Context> contextProvider;

  public PermissionStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionStateStore_Factory create(Provider<Context> contextProvider) {
    return new PermissionStateStore_Factory(contextProvider);
  }

  public static PermissionStateStore newInstance(Context context) {
    return new PermissionStateStore(context);
  }
}
