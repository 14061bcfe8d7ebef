/*
 * Supplies DataLimitOptionsViewModel instances from three providers: the data limit setter use
 * case, a SchedulersProvider and a DataLimitOptionsDelegator. Each get() resolves them left to
 * right and builds a new view model. The delegator provider is typically the stateless
 * DataLimitOptionsDelegator_Factory, so every view model gets its own delegator.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataLimitOptionsViewModel_Factory implements Factory<DataLimitOptionsViewModel> {
  private final Provider<SetDataLimitConfigUseCase> setDataLimitProvider;

  /**
   * Holds a Provider of SchedulersProvider, not the schedulers themselves. A SchedulersProvider is
   * fetched on each get().
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DataLimitOptionsDelegator> delegatorProvider;

  public DataLimitOptionsViewModel_Factory(
      Provider<SetDataLimitConfigUseCase> setDataLimitProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitOptionsDelegator> delegatorProvider) {
    this.setDataLimitProvider = setDataLimitProvider;
    this.schedulersProvider = schedulersProvider;
    this.delegatorProvider = delegatorProvider;
  }

  @Override
  public DataLimitOptionsViewModel get() {
    // A new view model is built on every call. Retaining it across configuration changes is left
    // to whatever calls this factory.
    return newInstance(setDataLimitProvider.get(), schedulersProvider.get(), delegatorProvider.get());
  }

  public static DataLimitOptionsViewModel_Factory create(
      Provider<SetDataLimitConfigUseCase> setDataLimitProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitOptionsDelegator> delegatorProvider) {
    return new DataLimitOptionsViewModel_Factory(setDataLimitProvider, schedulersProvider, delegatorProvider);
  }

  /**
   * Parameter order mirrors the DataLimitOptionsViewModel constructor: setter use case,
   * schedulers, delegator.
   */
  public static DataLimitOptionsViewModel newInstance(SetDataLimitConfigUseCase setDataLimit,
      SchedulersProvider schedulersProvider, DataLimitOptionsDelegator delegator) {
    return new DataLimitOptionsViewModel(setDataLimit, schedulersProvider, delegator);
  }
}
