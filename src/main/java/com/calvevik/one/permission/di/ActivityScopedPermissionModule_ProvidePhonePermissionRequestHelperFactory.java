/*
 * Supplies an IPhonePermissionRequestHelper for an activity Context. get() pulls the Context from
 * the held provider and passes it to the static providePhonePermissionRequestHelper, which
 * delegates to the ActivityScopedPermissionModule singleton and rejects a null result.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionRequestHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory implements Factory<IPhonePermissionRequestHelper> {
   private final Provider<Context> activityProvider;

   public ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory(Provider<Context> activityProvider) {
      this.activityProvider = activityProvider;
   }

   public static ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory create(Provider<Context> provider) {
      return new ActivityScopedPermissionModule_ProvidePhonePermissionRequestHelperFactory(provider);
   }

   /**
    * Callable without a factory instance. It throws NullPointerException if the module method
    * returns null, rather than passing null on to the injection site.
    */
   public static IPhonePermissionRequestHelper providePhonePermissionRequestHelper(Context context) {
      return Preconditions.checkNotNullFromProvides(ActivityScopedPermissionModule.INSTANCE.providePhonePermissionRequestHelper(context));
   }

   @Override
   public IPhonePermissionRequestHelper get() {
      return providePhonePermissionRequestHelper(this.activityProvider.get());
   }
}
