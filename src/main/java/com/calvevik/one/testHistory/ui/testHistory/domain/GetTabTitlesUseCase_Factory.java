/*
 * Creates GetTabTitlesUseCase objects whose only dependency is a Context. get resolves the Context
 * Provider and builds a new use case on each call. create returns a new factory wrapping the given
 * Provider.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTabTitlesUseCase_Factory implements Factory<GetTabTitlesUseCase> {
  private final Provider<Context> contextProvider;

  public GetTabTitlesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetTabTitlesUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetTabTitlesUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetTabTitlesUseCase_Factory(contextProvider);
  }

  public static GetTabTitlesUseCase newInstance(Context context) {
    return new GetTabTitlesUseCase(context);
  }
}
