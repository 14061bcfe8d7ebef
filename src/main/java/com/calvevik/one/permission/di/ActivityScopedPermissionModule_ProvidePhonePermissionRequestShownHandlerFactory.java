/*
 * Supplies an IPhonePermissionRequestShownHandler for an activity Context. get() reads the Context
 * provider once per call and routes the Context through the static method to
 * ActivityScopedPermissionModule.INSTANCE.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionRequestShownHandler;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory implements Factory<IPhonePermissionRequestShownHandler> {
   private final Provider<Context> activityProvider;

   public ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory(Provider<Context> activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory create(Provider<Context> provider) {
      return new ActivityScopedPermissionModule_ProvidePhonePermissionRequestShownHandlerFactory(provider);
   }

   /**
    * The null check runs on every call, so a module that returns null fails here with
    * NullPointerException instead of later, where the handler is used.
    */
   public static IPhonePermissionRequestShownHandler providePhonePermissionRequestShownHandler(Context context) {
      return Preconditions.checkNotNullFromProvides(ActivityScopedPermissionModule.INSTANCE.providePhonePermissionRequestShownHandler(context));
   }

   @Override
   public IPhonePermissionRequestShownHandler get() {
      return providePhonePermissionRequestShownHandler(this.activityProvider.get());
   }
}
