/*
 * Supplies ShareManagerImpl instances, each built from a Context resolved at get() time.
 */
package com.calvevik.one.settings.ui.dataExport.domain.shareManager;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareManagerImpl_Factory implements Factory<ShareManagerImpl> {
  private final Provider<Context> contextProvider;

  public ShareManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareManagerImpl get() {
    // Reads the Context anew on every call, so each ShareManagerImpl receives whatever that
    // provider currently returns.
    return newInstance(contextProvider.get());
  }

  public static ShareManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ShareManagerImpl_Factory(contextProvider);
  }

  public static ShareManagerImpl newInstance(Context context) {
    return new ShareManagerImpl(context);
  }
}
