/*
 * Supplies RunDataExportUseCase instances that combine a network export use case and a local
 * export use case. Each get() asks both providers for an instance. When those providers are
 * themselves factories like the ones above, a whole new object graph is built on every call.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RunDataExportUseCase_Factory implements Factory<RunDataExportUseCase> {
  private final Provider<NetworkDataExportUseCase> networkDataExportUseCaseProvider;

  private final Provider<LocalDataExportUseCase> localDataExportUseCaseProvider;

  public RunDataExportUseCase_Factory(
      Provider<NetworkDataExportUseCase> networkDataExportUseCaseProvider,
      Provider<LocalDataExportUseCase> localDataExportUseCaseProvider) {
    this.networkDataExportUseCaseProvider = networkDataExportUseCaseProvider;
    this.localDataExportUseCaseProvider = localDataExportUseCaseProvider;
  }

  @Override
  public RunDataExportUseCase get() {
    // Both collaborators are resolved eagerly, network first and then local, whichever one the use
    // case ends up using.
    return newInstance(networkDataExportUseCaseProvider.get(), localDataExportUseCaseProvider.get());
  }

  public static RunDataExportUseCase_Factory create(
      Provider<NetworkDataExportUseCase> networkDataExportUseCaseProvider,
      Provider<LocalDataExportUseCase> localDataExportUseCaseProvider) {
    return new RunDataExportUseCase_Factory(networkDataExportUseCaseProvider, localDataExportUseCaseProvider);
  }

  public static RunDataExportUseCase newInstance(NetworkDataExportUseCase networkDataExportUseCase,
      LocalDataExportUseCase localDataExportUseCase) {
    return new RunDataExportUseCase(networkDataExportUseCase, localDataExportUseCase);
  }
}
