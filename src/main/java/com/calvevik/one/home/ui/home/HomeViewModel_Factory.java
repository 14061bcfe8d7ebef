/*
 * Builds a HomeViewModel from six dependencies, each pulled from its own Provider. The Providers
 * are stored at construction and read only inside get, so every get call asks each Provider afresh
 * and constructs a new HomeViewModel; whether the dependencies are shared between view models
 * depends on the Providers passed in. newInstance lets a caller that already holds the six values
 * build the view model directly, without going through any Provider.
 */
package com.calvevik.one.home.ui.home;

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.home.ui.home.domain.GetPermissionCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeDelegator> delegatorProvider;

  private final Provider<SpeedTestStateStore> speedTestStateStoreProvider;

  private final Provider<ChallengeTestStateStore> challengeTestStateStoreProvider;

  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public HomeViewModel_Factory(Provider<HomeDelegator> delegatorProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.delegatorProvider = delegatorProvider;
    this.speedTestStateStoreProvider = speedTestStateStoreProvider;
    this.challengeTestStateStoreProvider = challengeTestStateStoreProvider;
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.getPermissionsCheckProvider = getPermissionsCheckProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeViewModel get() {
    // The six Provider types are all distinct, so an order mismatch between these calls,
    // newInstance and the HomeViewModel constructor fails to compile rather than wiring a
    // dependency into the wrong slot.
    return newInstance(delegatorProvider.get(), speedTestStateStoreProvider.get(), challengeTestStateStoreProvider.get(), permissionStateStoreProvider.get(), getPermissionsCheckProvider.get(), schedulersProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the create methods of the dependency-free
   * factories, which always hand back one shared instance.
   */
  public static HomeViewModel_Factory create(Provider<HomeDelegator> delegatorProvider,
      Provider<SpeedTestStateStore> speedTestStateStoreProvider,
      Provider<ChallengeTestStateStore> challengeTestStateStoreProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<GetPermissionCheckUseCase> getPermissionsCheckProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new HomeViewModel_Factory(delegatorProvider, speedTestStateStoreProvider, challengeTestStateStoreProvider, permissionStateStoreProvider, getPermissionsCheckProvider, schedulersProvider);
  }

  /**
   * Passes its arguments through unchanged and performs no null checks of its own.
   */
  public static HomeViewModel newInstance(HomeDelegator delegator,
      SpeedTestStateStore speedTestStateStore, ChallengeTestStateStore challengeTestStateStore,
      PermissionStateStore permissionStateStore,
      GetPermissionCheckUseCase getPermissionsCheckUseCase, SchedulersProvider schedulersProvider) {
    return new HomeViewModel(delegator, speedTestStateStore, challengeTestStateStore, permissionStateStore, getPermissionsCheckUseCase, schedulersProvider);
  }
}
