/*
 * Dagger factory for Geocoder: get() asks its provider for a Context and passes it to
 * AppModule.provideGeocoder, rejecting a null result.
 */
package com.calvevik.one.di;

import android.content.Context;
import android.location.Geocoder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // This class keeps no result between calls, so every get() asks the provider again and calls
    // the module again.
    return provideGeocoder(contextProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGeocoderFactory(contextProvider);
  }

  public static Geocoder provideGeocoder(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGeocoder(context));
  }
}
