/*
 * Supplies an ILocationPermissionState built from a Context by
 * PermissionModule.INSTANCE.provideNetworkStatusData. The Context is looked up on each get()
 * rather than at construction.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.ILocationPermissionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionModule_ProvideNetworkStatusDataFactory implements Factory<ILocationPermissionState> {
   private final Provider<Context> contextProvider;

   /**
    * Stores only the provider, and no Context is requested until get() runs.
    */
   public PermissionModule_ProvideNetworkStatusDataFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PermissionModule_ProvideNetworkStatusDataFactory create(Provider<Context> provider) {
      return new PermissionModule_ProvideNetworkStatusDataFactory(provider);
   }

   /**
    * No caching happens here: each call asks the module again, and a null result throws
    * NullPointerException.
    */
   public static ILocationPermissionState provideNetworkStatusData(Context context) {
      return Preconditions.checkNotNullFromProvides(PermissionModule.INSTANCE.provideNetworkStatusData(context));
   }

   @Override
   public ILocationPermissionState get() {
      return provideNetworkStatusData(this.contextProvider.get());
   }
}
