/*
 * Groups two nested holders for AuthorizationViewModel. Private constructors stop the outer class
 * and both nested classes from being instantiated.
 */
package com.calvevik.one.authorization.presentation;

import androidx.lifecycle.ViewModel;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthorizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Returns the fully qualified class name of AuthorizationViewModel as a constant string.
      return "com.calvevik.one.authorization.presentation.AuthorizationViewModel";
    }
  }
}
