/*
 * Builds a RefreshTokenInteractor from an AuthorizationClient through DashboardModule.INSTANCE:
 * get() resolves the client provider and hands the client to the static provide method.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.network.client.AuthorizationClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideRefreshTokenInteractorFactory implements Factory<RefreshTokenInteractor> {
  private final Provider<AuthorizationClient> authClientProvider;

  public DashboardModule_ProvideRefreshTokenInteractorFactory(
      Provider<AuthorizationClient> authClientProvider) {
    this.authClientProvider = authClientProvider;
  }

  @Override
  public RefreshTokenInteractor get() {
    // The authorization client is resolved only when an interactor is asked for, not when the
    // factory is built.
    return provideRefreshTokenInteractor(authClientProvider.get());
  }

  public static DashboardModule_ProvideRefreshTokenInteractorFactory create(
      Provider<AuthorizationClient> authClientProvider) {
    return new DashboardModule_ProvideRefreshTokenInteractorFactory(authClientProvider);
  }

  public static RefreshTokenInteractor provideRefreshTokenInteractor(
      AuthorizationClient authClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideRefreshTokenInteractor(authClient));
  }
}
