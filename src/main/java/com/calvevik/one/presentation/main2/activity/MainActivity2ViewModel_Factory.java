/*
 * Assembles MainActivity2ViewModel from twelve dependencies. Each dependency is held as a Provider
 * and resolved only when get() runs, so building this factory creates no use case, manager or
 * store. get() pulls one value from every provider in a fixed order and passes them by position to
 * newInstance. newInstance calls the view model constructor in that same order.
 */
package com.calvevik.one.presentation.main2.activity;

import com.calvevik.android.model.state.IDeviceState;
import com.calvevik.one.core.data.migration.domain.DataMigrationUseCase;
import com.calvevik.one.core.model.state.theme.ThemeStateStore;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.presentation.main2.activity.domain.GetConnectionTypeUseCase;
import com.calvevik.one.presentation.main2.activity.domain.GetMenuItemsUseCase;
import com.calvevik.one.presentation.main2.activity.domain.GetOnboardingGateUseCase;
import com.calvevik.one.presentation.main2.activity.domain.InstallOnboardingGateUseCase;
import com.calvevik.one.presentation.main2.activity.domain.SetOnboardingGateUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainActivity2ViewModel_Factory implements Factory<MainActivity2ViewModel> {
  private final Provider<MainActivity2Delegator> delegatorProvider;

  /**
   * GetOnboardingGateUseCase is built from an OnboardingRepository and a FirebaseRemoteConfig.
   */
  private final Provider<GetOnboardingGateUseCase> getOnboardingGateProvider;

  /**
   * SetOnboardingGateUseCase takes only the OnboardingRepository and no remote config.
   */
  private final Provider<SetOnboardingGateUseCase> setOnboardingGateProvider;

  /**
   * GetConnectionTypeUseCase is built around a ConnectionManager. The view model may therefore
   * reach a ConnectionManager both directly through connectionManagerProvider and inside this use
   * case; whether these are the same instance depends on the providers.
   */
  private final Provider<GetConnectionTypeUseCase> getConnectionTypeProvider;

  /**
   * GetModuleNavigationUseCase wraps a ModuleNavigationManager, resolved when that use case is
   * made.
   */
  private final Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ThemeStateStore> themeStateStoreProvider;

  /**
   * InstallOnboardingGateUseCase needs the same repository and remote config pair as the get-gate
   * use case.
   */
  private final Provider<InstallOnboardingGateUseCase> installOnboardingGateUseCaseProvider;

  /**
   * GetMenuItemsUseCase is built from a FirebaseRemoteConfig.
   */
  private final Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider;

  private final Provider<DataMigrationUseCase> dataMigrationUseCaseProvider;

  private final Provider<IDeviceState> deviceStateProvider;

  /**
   * Only stores the providers and calls none of them. A null provider would fail later, at get().
   */
  public MainActivity2ViewModel_Factory(Provider<MainActivity2Delegator> delegatorProvider,
      Provider<GetOnboardingGateUseCase> getOnboardingGateProvider,
      Provider<SetOnboardingGateUseCase> setOnboardingGateProvider,
      Provider<GetConnectionTypeUseCase> getConnectionTypeProvider,
      Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ThemeStateStore> themeStateStoreProvider,
      Provider<InstallOnboardingGateUseCase> installOnboardingGateUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<IDeviceState> deviceStateProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getOnboardingGateProvider = getOnboardingGateProvider;
    this.setOnboardingGateProvider = setOnboardingGateProvider;
    this.getConnectionTypeProvider = getConnectionTypeProvider;
    this.getModuleNavigationUseCaseProvider = getModuleNavigationUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.themeStateStoreProvider = themeStateStoreProvider;
    this.installOnboardingGateUseCaseProvider = installOnboardingGateUseCaseProvider;
    this.getMenuItemsUseCaseProvider = getMenuItemsUseCaseProvider;
    this.dataMigrationUseCaseProvider = dataMigrationUseCaseProvider;
    this.deviceStateProvider = deviceStateProvider;
  }

  @Override
  public MainActivity2ViewModel get() {
    // Every call builds a new view model and calls each provider exactly once. If the view model
    // constructor changes, this argument list, newInstance and the fields must change together.
    return newInstance(delegatorProvider.get(), getOnboardingGateProvider.get(), setOnboardingGateProvider.get(), getConnectionTypeProvider.get(), getModuleNavigationUseCaseProvider.get(), schedulersProvider.get(), connectionManagerProvider.get(), themeStateStoreProvider.get(), installOnboardingGateUseCaseProvider.get(), getMenuItemsUseCaseProvider.get(), dataMigrationUseCaseProvider.get(), deviceStateProvider.get());
  }

  /**
   * Equivalent to the constructor. It returns a new factory on every call, holding the given
   * providers.
   */
  public static MainActivity2ViewModel_Factory create(
      Provider<MainActivity2Delegator> delegatorProvider,
      Provider<GetOnboardingGateUseCase> getOnboardingGateProvider,
      Provider<SetOnboardingGateUseCase> setOnboardingGateProvider,
      Provider<GetConnectionTypeUseCase> getConnectionTypeProvider,
      Provider<GetModuleNavigationUseCase> getModuleNavigationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ThemeStateStore> themeStateStoreProvider,
      Provider<InstallOnboardingGateUseCase> installOnboardingGateUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<DataMigrationUseCase> dataMigrationUseCaseProvider,
      Provider<IDeviceState> deviceStateProvider) {
    return new MainActivity2ViewModel_Factory(delegatorProvider, getOnboardingGateProvider, setOnboardingGateProvider, getConnectionTypeProvider, getModuleNavigationUseCaseProvider, schedulersProvider, connectionManagerProvider, themeStateStoreProvider, installOnboardingGateUseCaseProvider, getMenuItemsUseCaseProvider, dataMigrationUseCaseProvider, deviceStateProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers. Arguments
   * pass straight through in the same order.
   */
  public static MainActivity2ViewModel newInstance(MainActivity2Delegator delegator,
      GetOnboardingGateUseCase getOnboardingGateUseCase,
      SetOnboardingGateUseCase setOnboardingGateUseCase,
      GetConnectionTypeUseCase getConnectionTypeUseCase,
      GetModuleNavigationUseCase getModuleNavigationUseCase, SchedulersProvider schedulersProvider,
      ConnectionManager connectionManager, ThemeStateStore themeStateStore,
      InstallOnboardingGateUseCase installOnboardingGateUseCase,
      GetMenuItemsUseCase getMenuItemsUseCase, DataMigrationUseCase dataMigrationUseCase,
      IDeviceState deviceState) {
    return new MainActivity2ViewModel(delegator, getOnboardingGateUseCase, setOnboardingGateUseCase, getConnectionTypeUseCase, getModuleNavigationUseCase, schedulersProvider, connectionManager, themeStateStore, installOnboardingGateUseCase, getMenuItemsUseCase, dataMigrationUseCase, deviceState);
  }
}
