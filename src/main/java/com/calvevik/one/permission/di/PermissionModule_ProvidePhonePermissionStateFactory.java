/*
 * Supplies an IPhonePermissionState from a Context. get() fetches the Context from its provider
 * and hands it to providePhonePermissionState, which calls PermissionModule.INSTANCE.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionModule_ProvidePhonePermissionStateFactory implements Factory<IPhonePermissionState> {
   private final Provider<Context> contextProvider;

   public PermissionModule_ProvidePhonePermissionStateFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PermissionModule_ProvidePhonePermissionStateFactory create(Provider<Context> provider) {
      return new PermissionModule_ProvidePhonePermissionStateFactory(provider);
   }

   /**
    * Static entry point usable without a factory instance. No result is cached, and a null from
    * the module throws NullPointerException.
    */
   public static IPhonePermissionState providePhonePermissionState(Context context) {
      return Preconditions.checkNotNullFromProvides(PermissionModule.INSTANCE.providePhonePermissionState(context));
   }

   @Override
   public IPhonePermissionState get() {
      return providePhonePermissionState(this.contextProvider.get());
   }
}
