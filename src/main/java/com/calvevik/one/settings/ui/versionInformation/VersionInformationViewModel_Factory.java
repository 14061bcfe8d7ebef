/*
 * Builds VersionInformationViewModel for Dagger from three providers: a delegator, a schedulers
 * provider and the version-information use case. create only stores the providers, and nothing is
 * resolved at that point. Each get call then asks every provider for a value and passes the three
 * values to newInstance, so each call yields a new view model. newInstance lets a caller that
 * already holds the three dependencies build the view model without any providers.
 */
package com.calvevik.one.settings.ui.versionInformation;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.versionInformation.domain.GetVersionInformationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VersionInformationViewModel_Factory implements Factory<VersionInformationViewModel> {
  private final Provider<VersionInformationDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetVersionInformationUseCase> getVersionInformationProvider;

  public VersionInformationViewModel_Factory(
      Provider<VersionInformationDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetVersionInformationUseCase> getVersionInformationProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getVersionInformationProvider = getVersionInformationProvider;
  }

  @Override
  public VersionInformationViewModel get() {
    // Providers are queried here on every call, in constructor order, so whether a dependency is
    // shared or fresh is decided by its provider and not by this factory.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getVersionInformationProvider.get());
  }

  public static VersionInformationViewModel_Factory create(
      Provider<VersionInformationDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetVersionInformationUseCase> getVersionInformationProvider) {
    return new VersionInformationViewModel_Factory(delegatorProvider, schedulersProvider, getVersionInformationProvider);
  }

  public static VersionInformationViewModel newInstance(VersionInformationDelegator delegator,
      SchedulersProvider schedulersProvider,
      GetVersionInformationUseCase getVersionInformation) {
    return new VersionInformationViewModel(delegator, schedulersProvider, getVersionInformation);
  }
}
