/*
 * Builds TermsActivityViewModel objects for Dagger, reading a TermsStateStore from its provider on
 * each get and passing it to the constructor through the static newInstance, which can also be
 * called directly.
 */
package com.calvevik.one.presentation.terms;

import com.calvevik.one.core.model.state.terms.TermsStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsActivityViewModel_Factory implements Factory<TermsActivityViewModel> {
  private final Provider<TermsStateStore> storeProvider;

  public TermsActivityViewModel_Factory(Provider<TermsStateStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TermsActivityViewModel get() {
    // The provider is read once per view model built.
    return newInstance(storeProvider.get());
  }

  public static TermsActivityViewModel_Factory create(Provider<TermsStateStore> storeProvider) {
    return new TermsActivityViewModel_Factory(storeProvider);
  }

  public static TermsActivityViewModel newInstance(TermsStateStore store) {
    return new TermsActivityViewModel(store);
  }
}
