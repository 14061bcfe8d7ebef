/*
 * Creates LicencesViewModel objects from three Provider fields: a delegator, a schedulers source
 * and the use case that loads licences. get() resolves each provider and passes the results to
 * newInstance. create() wraps providers, and newInstance takes dependencies that are already
 * built.
 */
package com.calvevik.one.settings.ui.licences;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.licences.domain.GetLicencesUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LicencesViewModel_Factory implements Factory<LicencesViewModel> {
  private final Provider<LicencesDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetLicencesUseCase> getLicencesUseCaseProvider;

  public LicencesViewModel_Factory(Provider<LicencesDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetLicencesUseCase> getLicencesUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getLicencesUseCaseProvider = getLicencesUseCaseProvider;
  }

  @Override
  public LicencesViewModel get() {
    // Providers are called in the view model's constructor argument order, and each call builds a
    // fresh view model with nothing cached here.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getLicencesUseCaseProvider.get());
  }

  public static LicencesViewModel_Factory create(Provider<LicencesDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetLicencesUseCase> getLicencesUseCaseProvider) {
    return new LicencesViewModel_Factory(delegatorProvider, schedulersProvider, getLicencesUseCaseProvider);
  }

  public static LicencesViewModel newInstance(LicencesDelegator delegator,
      SchedulersProvider schedulersProvider, GetLicencesUseCase getLicencesUseCase) {
    return new LicencesViewModel(delegator, schedulersProvider, getLicencesUseCase);
  }
}
