/*
 * Dagger members injector for BaseActivity. create wraps the two providers, and each injectMembers
 * call asks both for a value and assigns it directly to the activity's fields, which therefore
 * cannot be private.
 */
package com.calvevik.one.core.base;

import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected fields; subclass injectors call the static setters.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  public BaseActivity_MembersInjector(Provider<ScreenNavigator> screenNavigatorProvider, Provider<PermissionStateStore> permissionStateStoreProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.permissionStateStoreProvider = permissionStateStoreProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ScreenNavigator> screenNavigatorProvider, Provider<PermissionStateStore> permissionStateStoreProvider) {
    return new BaseActivity_MembersInjector(screenNavigatorProvider, permissionStateStoreProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The navigator is set before the permission store, and each injectMembers call reads both
    // providers again.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPermissionStateStore(instance, permissionStateStoreProvider.get());
  }

  /**
   * Assigns without any check, so a null navigator is stored as is.
   */
  public static void injectScreenNavigator(BaseActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPermissionStateStore(BaseActivity instance, PermissionStateStore permissionStateStore) {
    instance.permissionStateStore = permissionStateStore;
  }
}
