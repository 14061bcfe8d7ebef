/*
 * Dagger factory that builds AuthorizationViewModel from a LoginInteractor supplied through a
 * Provider.
 */
package com.calvevik.one.authorization.presentation;

import com.calvevik.one.core.model.interactor.LoginInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  public AuthorizationViewModel_Factory(Provider<LoginInteractor> loginInteractorProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // Asks the provider for a LoginInteractor on every call and returns a new view model each
    // time. Whether the interactor is shared depends on the provider.
    return newInstance(loginInteractorProvider.get());
  }

  public static AuthorizationViewModel_Factory create(
      Provider<LoginInteractor> loginInteractorProvider) {
    return new AuthorizationViewModel_Factory(loginInteractorProvider);
  }

  /**
   * Static path for callers that already hold an interactor, bypassing the provider.
   */
  public static AuthorizationViewModel newInstance(LoginInteractor loginInteractor) {
    return new AuthorizationViewModel(loginInteractor);
  }
}
