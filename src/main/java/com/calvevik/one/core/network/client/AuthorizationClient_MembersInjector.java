/*
 * Writes the client and retrofit fields of an AuthorizationClient that already exists.
 * injectMembers resolves both providers and delegates to the static setters, which
 * AuthorizationClient_Factory also calls directly after construction. The setters assign the
 * fields straight, so those fields must stay reachable from this package.
 */
package com.calvevik.one.core.network.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AuthorizationClient_MembersInjector implements MembersInjector<AuthorizationClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationClient_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AuthorizationClient> create(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationClient_MembersInjector(clientProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AuthorizationClient instance) {
    // Client is set before retrofit; calling this again replaces whatever values the fields held.
    injectClient(instance, clientProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * No null check here: a null argument is stored as given.
   */
  public static void injectClient(AuthorizationClient instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectRetrofit(AuthorizationClient instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
