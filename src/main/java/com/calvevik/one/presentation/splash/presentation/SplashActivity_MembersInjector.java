/*
 * Fills the injectable fields of a SplashActivity from four providers. injectMembers first sets
 * the two fields declared on BaseActivity through BaseActivity_MembersInjector, then sets sdk and
 * errorReporter directly. The static inject methods let other code set a single field without
 * building the injector.
 */
package com.calvevik.one.presentation.splash.presentation;

import com.calvevik.android.SKSdk;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.error_reporter.ErrorReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<SKSdk> sdkProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * The providers are kept rather than their values, so values are drawn at injection time, once
   * per injectMembers call.
   */
  public SplashActivity_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider, Provider<SKSdk> sdkProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.sdkProvider = sdkProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider, Provider<SKSdk> sdkProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new SplashActivity_MembersInjector(screenNavigatorProvider, permissionStateStoreProvider, sdkProvider, errorReporterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base class fields are filled before the subclass's own, in the same order the providers were
    // passed in.
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BaseActivity_MembersInjector.injectPermissionStateStore(instance, permissionStateStoreProvider.get());
    injectSdk(instance, sdkProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectSdk(SplashActivity instance, SKSdk sdk) {
    // Assigns the field directly, so sdk must not be private in SplashActivity for this to
    // compile.
    instance.sdk = sdk;
  }

  public static void injectErrorReporter(SplashActivity instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
