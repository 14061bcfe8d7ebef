/*
 * Builds a SettingsViewModel from three providers: the settings delegator, the schedulers provider
 * and the use case that loads settings. get draws one value from each provider per call, in that
 * order, and passes them to newInstance. Sharing of those dependencies between view models is
 * decided by the providers' own scoping.
 */
package com.calvevik.one.settings.ui.settings;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.settings.domain.GetSettingsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsDelegator> delegatorProvider;

  /**
   * Holds the provider of the SchedulersProvider; the field name drops the Provider suffix the
   * other fields use.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetSettingsUseCase> getSettingsProvider;

  public SettingsViewModel_Factory(Provider<SettingsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetSettingsUseCase> getSettingsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getSettingsProvider = getSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match the SettingsViewModel constructor: delegator, schedulers, then the
    // settings use case.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetSettingsUseCase> getSettingsProvider) {
    return new SettingsViewModel_Factory(delegatorProvider, schedulersProvider, getSettingsProvider);
  }

  /**
   * Static, so tests or other code holding the dependencies can build the view model directly.
   */
  public static SettingsViewModel newInstance(SettingsDelegator delegator,
      SchedulersProvider schedulersProvider, GetSettingsUseCase getSettingsUseCase) {
    return new SettingsViewModel(delegator, schedulersProvider, getSettingsUseCase);
  }
}
