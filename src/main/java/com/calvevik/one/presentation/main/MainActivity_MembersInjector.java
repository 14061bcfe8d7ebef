/*
 * Fills MainActivity's injected fields from five providers. injectMembers first sets the two
 * fields inherited from BaseActivity through BaseActivity_MembersInjector. It then assigns sdk and
 * the two phone permission observers directly through the static inject methods. Each call to
 * injectMembers invokes every provider's get() once, so whether the activity receives fresh or
 * shared objects depends on those providers.
 */
package com.calvevik.one.presentation.main;

import com.calvevik.android.SKSdk;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver;
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
   private final Provider<PermissionStateStore> permissionStateStoreProvider;
   private final Provider<ScreenNavigator> screenNavigatorProvider;
   private final Provider<SKSdk> sdkProvider;
   private final Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider;
   private final Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider;

   /**
    * Parameter order is navigator, permission state store, sdk, rationale observer, request
    * observer, which differs from the field declaration order. create takes the same order as this
    * constructor.
    */
   public MainActivity_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider, Provider<PermissionStateStore> permissionStateStoreProvider, Provider<SKSdk> sdkProvider, Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider, Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider) {
      this.screenNavigatorProvider = screenNavigatorProvider;
      this.permissionStateStoreProvider = permissionStateStoreProvider;
      this.sdkProvider = sdkProvider;
      this.showPhonePermissionRationaleObserverProvider = showPhonePermissionRationaleObserverProvider;
      this.showPhonePermissionRequestObserverProvider = showPhonePermissionRequestObserverProvider;
   }

   public static MembersInjector<MainActivity> create(Provider<ScreenNavigator> screenNavigatorProvider, Provider<PermissionStateStore> permissionStateStoreProvider, Provider<SKSdk> sdkProvider, Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider, Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider) {
      return new MainActivity_MembersInjector(screenNavigatorProvider, permissionStateStoreProvider, sdkProvider, showPhonePermissionRationaleObserverProvider, showPhonePermissionRequestObserverProvider);
   }

   /**
    * The static inject methods write straight to MainActivity's fields, so those fields must stay
    * visible within this package. These methods let other code set a single field without a full
    * injectMembers pass.
    */
   public static void injectSdk(MainActivity activity, SKSdk sdk) {
      activity.sdk = sdk;
   }

   public static void injectShowPhonePermissionRationaleObserver(MainActivity activity, ShowPhonePermissionRationaleObserver showPhonePermissionRationaleObserver) {
      activity.showPhonePermissionRationaleObserver = showPhonePermissionRationaleObserver;
   }

   public static void injectShowPhonePermissionRequestObserver(MainActivity activity, ShowPhonePermissionRequestObserver showPhonePermissionRequestObserver) {
      activity.showPhonePermissionRequestObserver = showPhonePermissionRequestObserver;
   }

   /**
    * Fields are assigned one at a time in this order. If a provider's get() throws, the fields set
    * before it stay assigned and the later ones keep their previous values.
    */
   public void injectMembers(MainActivity activity) {
      BaseActivity_MembersInjector.injectScreenNavigator(activity, this.screenNavigatorProvider.get());
      BaseActivity_MembersInjector.injectPermissionStateStore(activity, this.permissionStateStoreProvider.get());
      injectSdk(activity, this.sdkProvider.get());
      injectShowPhonePermissionRationaleObserver(activity, this.showPhonePermissionRationaleObserverProvider.get());
      injectShowPhonePermissionRequestObserver(activity, this.showPhonePermissionRequestObserverProvider.get());
   }
}
