/*
 * Produces an AuthorizationClient in two steps: the no-argument constructor, then field injection
 * of an OkHttpClient and a Retrofit through AuthorizationClient_MembersInjector. Both steps happen
 * only in get(); calling newInstance alone yields an object whose client and retrofit fields this
 * code leaves unset.
 */
package com.calvevik.one.core.network.client;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class AuthorizationClient_Factory implements Factory<AuthorizationClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationClient_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationClient get() {
    // Fields are filled after construction, client first and then retrofit, so the constructor
    // itself cannot use them; each provider is queried once per get() call.
    AuthorizationClient instance = newInstance();
    AuthorizationClient_MembersInjector.injectClient(instance, clientProvider.get());
    AuthorizationClient_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AuthorizationClient_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationClient_Factory(clientProvider, retrofitProvider);
  }

  public static AuthorizationClient newInstance() {
    return new AuthorizationClient();
  }
}
