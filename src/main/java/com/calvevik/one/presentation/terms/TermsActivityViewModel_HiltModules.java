/*
 * Holds two module holders for TermsActivityViewModel: BindsModule maps the concrete view model to
 * ViewModel, and KeyModule supplies its class name as a string key.
 */
package com.calvevik.one.presentation.terms;

import androidx.lifecycle.ViewModel;

public final class TermsActivityViewModel_HiltModules {
  private TermsActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calvevik.one.presentation.terms.TermsActivityViewModel";
    }
  }
}
