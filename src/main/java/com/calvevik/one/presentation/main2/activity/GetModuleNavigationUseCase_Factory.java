/*
 * Builds GetModuleNavigationUseCase objects for Dagger. It holds a Provider of
 * ModuleNavigationManager, and each get() pulls a manager from it and hands it to newInstance,
 * which calls the use case constructor.
 */
package com.calvevik.one.presentation.main2.activity;

import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetModuleNavigationUseCase_Factory implements Factory<GetModuleNavigationUseCase> {
  private final Provider<ModuleNavigationManager> moduleNavigationManagerProvider;

  public GetModuleNavigationUseCase_Factory(
      Provider<ModuleNavigationManager> moduleNavigationManagerProvider) {
    this.moduleNavigationManagerProvider = moduleNavigationManagerProvider;
  }

  @Override
  public GetModuleNavigationUseCase get() {
    // Each call makes a new use case. Whether the manager is shared between them depends on the
    // provider passed in.
    return newInstance(moduleNavigationManagerProvider.get());
  }

  public static GetModuleNavigationUseCase_Factory create(
      Provider<ModuleNavigationManager> moduleNavigationManagerProvider) {
    return new GetModuleNavigationUseCase_Factory(moduleNavigationManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a manager.
   */
  public static GetModuleNavigationUseCase newInstance(
      ModuleNavigationManager moduleNavigationManager) {
    return new GetModuleNavigationUseCase(moduleNavigationManager);
  }
}
