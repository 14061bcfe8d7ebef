/*
 * Produces a TokenManager by passing an Android Context to the SchemaBuilderModule companion
 * provision method. Unlike the sibling module factories, it holds a Context provider, so create
 * returns a new factory each time instead of a shared instance.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import android.content.Context;

import com.calvevik.android.model.tokenManager.TokenManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory implements Factory<TokenManager> {
  private final Provider<Context> contextProvider;

  public SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManager get() {
    // The Context is read from its provider on every call, and the companion decides which manager
    // to return for it. A null result throws NullPointerException.
    return provideTokenManager$speed_test_runner_release(contextProvider.get());
  }

  public static SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SchemaBuilderModule_Companion_ProvideTokenManager$speed_test_runner_releaseFactory(contextProvider);
  }

  public static TokenManager provideTokenManager$speed_test_runner_release(Context context) {
    return Preconditions.checkNotNullFromProvides(SchemaBuilderModule.Companion.provideTokenManager$one(context));
  }
}
