/*
 * Builds DataLimitsViewModel objects for Dagger from six injected providers. The constructor, or
 * create, stores the providers. Each get pulls a fresh value from every provider, then passes them
 * in the fixed constructor order to newInstance. Nothing is cached here, so whether two view
 * models share a dependency depends on how each provider is scoped.
 */
package com.calvevik.one.settings.ui.dataLimits;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataLimits.domain.GetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.dataLimits.domain.SetDataLimitConfigUseCase;
import com.calvevik.one.settings.ui.settings.controller.DataLimitsController;
import com.calvevik.one.settings.ui.settings.controller.ResetDayController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataLimitsViewModel_Factory implements Factory<DataLimitsViewModel> {
  private final Provider<DataLimitsDelegator> delegatorProvider;

  private final Provider<GetDataLimitConfigUseCase> getConfigProvider;

  private final Provider<SetDataLimitConfigUseCase> setConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DataLimitsController> dataLimitsControllerProvider;

  /**
   * Holds the ResetDayController provider under this name, which is used as it stands. It feeds
   * the sixth constructor parameter.
   */
  private final Provider<ResetDayController> daySelectionControllerProvider;

  public DataLimitsViewModel_Factory(Provider<DataLimitsDelegator> delegatorProvider,
      Provider<GetDataLimitConfigUseCase> getConfigProvider,
      Provider<SetDataLimitConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitsController> dataLimitsControllerProvider,
      Provider<ResetDayController> daySelectionControllerProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getConfigProvider = getConfigProvider;
    this.setConfigProvider = setConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.dataLimitsControllerProvider = dataLimitsControllerProvider;
    this.daySelectionControllerProvider = daySelectionControllerProvider;
  }

  @Override
  public DataLimitsViewModel get() {
    // Providers are read left to right, so their get calls run in this order. The argument order
    // must match newInstance, and because the six types are distinct, a swap would fail to
    // compile.
    return newInstance(delegatorProvider.get(), getConfigProvider.get(), setConfigProvider.get(), schedulersProvider.get(), dataLimitsControllerProvider.get(), daySelectionControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It stores the same providers and
   * resolves none of them until get runs.
   */
  public static DataLimitsViewModel_Factory create(
      Provider<DataLimitsDelegator> delegatorProvider,
      Provider<GetDataLimitConfigUseCase> getConfigProvider,
      Provider<SetDataLimitConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DataLimitsController> dataLimitsControllerProvider,
      Provider<ResetDayController> daySelectionControllerProvider) {
    return new DataLimitsViewModel_Factory(delegatorProvider, getConfigProvider, setConfigProvider, schedulersProvider, dataLimitsControllerProvider, daySelectionControllerProvider);
  }

  /**
   * Builds a view model from values already in hand, bypassing providers. gdlcuc and sdlcuc pass
   * through unchanged as the second and third constructor arguments.
   */
  public static DataLimitsViewModel newInstance(DataLimitsDelegator delegator,
      GetDataLimitConfigUseCase gdlcuc, SetDataLimitConfigUseCase sdlcuc,
      SchedulersProvider schedulersProvider, DataLimitsController dataLimitsController,
      ResetDayController daySelectionController) {
    return new DataLimitsViewModel(delegator, gdlcuc, sdlcuc, schedulersProvider, dataLimitsController, daySelectionController);
  }
}
