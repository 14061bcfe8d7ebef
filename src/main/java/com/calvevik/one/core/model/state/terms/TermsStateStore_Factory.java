/*
 * Builds a TermsStateStore for Dagger from a Context obtained through a Provider. get() resolves
 * the Context when called and forwards it to newInstance, which makes a new store each time.
 */
package com.calvevik.one.core.model.state.terms;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsStateStore_Factory implements Factory<TermsStateStore> {
  /**
   * Queried once per get() call, never at construction.
   */
  private final Provider<Context> contextProvider;

  public TermsStateStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermsStateStore get() {
    return newInstance(contextProvider.get());
  }

  public static TermsStateStore_Factory create(Provider<Context> contextProvider) {
    return new TermsStateStore_Factory(contextProvider);
  }

  public static TermsStateStore newInstance(Context context) {
    return new TermsStateStore(context);
  }
}
