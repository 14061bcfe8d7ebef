/*
 * Builds a Retrofit from a base URL string, a Gson and an OkHttpClient through
 * NetworkingModule.INSTANCE. Each input comes from its own provider and is resolved only when
 * get() is called: the URL first, then the Gson, then the OkHttpClient.
 */
package com.calvevik.one.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The URL comes from whatever String provider is passed to the constructor, and this factory
   * passes it on without checking or changing it.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkingModule_ProvideRetrofitFactory(Provider<String> urlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(urlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(Provider<String> urlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(urlProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(String url, Gson gson, OkHttpClient okHttpClient) {
    // If the module returns a null Retrofit, this fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofit(url, gson, okHttpClient));
  }
}
