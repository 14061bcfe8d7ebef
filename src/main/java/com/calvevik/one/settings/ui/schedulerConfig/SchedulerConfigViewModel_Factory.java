/*
 * Builds SchedulerConfigViewModel objects from eight dependencies: a delegator, get and set use
 * cases for the scheduler configuration, a schedulers source, frequency and switch controllers, a
 * builder for scheduled test work requests and a permission state store. Each dependency sits
 * behind its own Provider field, and get() resolves all eight before calling newInstance. The
 * constructor, create(), get() and newInstance share one argument order, so a change to the view
 * model's constructor means updating all four together.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.scheduler.requestBuilder.ScheduledTestWorkRequestBuilder;
import com.calvevik.one.settings.ui.schedulerConfig.domain.GetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.SetSchedulerConfigUseCase;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.FrequencyController;
import com.calvevik.one.settings.ui.schedulerConfig.domain.controller.SwitchController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchedulerConfigViewModel_Factory implements Factory<SchedulerConfigViewModel> {
  /**
   * Each provider field matches one constructor parameter of the view model and is read only
   * inside get().
   */
  private final Provider<SchedulerConfigDelegator> delegatorProvider;

  private final Provider<GetSchedulerConfigUseCase> getConfigProvider;

  private final Provider<SetSchedulerConfigUseCase> setConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FrequencyController> frequencyControllerProvider;

  private final Provider<SwitchController> switchControllerProvider;

  private final Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider;

  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public SchedulerConfigViewModel_Factory(
      Provider<SchedulerConfigDelegator> delegatorProvider,
      Provider<GetSchedulerConfigUseCase> getConfigProvider,
      Provider<SetSchedulerConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FrequencyController> frequencyControllerProvider,
      Provider<SwitchController> switchControllerProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider) {
    this.delegatorProvider = delegatorProvider;
    this.getConfigProvider = getConfigProvider;
    this.setConfigProvider = setConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.frequencyControllerProvider = frequencyControllerProvider;
    this.switchControllerProvider = switchControllerProvider;
    this.scheduledTestWorkRequestBuilderProvider = scheduledTestWorkRequestBuilderProvider;
    this.permissionStateStoreProvider = permissionStateStoreProvider;
  }

  @Override
  public SchedulerConfigViewModel get() {
    // Resolves providers left to right in newInstance's parameter order, which is also the view
    // model constructor's order; the fourth value, for example, is the SchedulersProvider. Each
    // call returns a fresh view model, and a provider that throws stops the build before the
    // constructor runs.
    return newInstance(delegatorProvider.get(), getConfigProvider.get(), setConfigProvider.get(), schedulersProvider.get(), frequencyControllerProvider.get(), switchControllerProvider.get(), scheduledTestWorkRequestBuilderProvider.get(), permissionStateStoreProvider.get());
  }

  /**
   * A static entry point that wraps the eight providers without resolving any of them.
   */
  public static SchedulerConfigViewModel_Factory create(
      Provider<SchedulerConfigDelegator> delegatorProvider,
      Provider<GetSchedulerConfigUseCase> getConfigProvider,
      Provider<SetSchedulerConfigUseCase> setConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FrequencyController> frequencyControllerProvider,
      Provider<SwitchController> switchControllerProvider,
      Provider<ScheduledTestWorkRequestBuilder> scheduledTestWorkRequestBuilderProvider,
      Provider<PermissionStateStore> permissionStateStoreProvider) {
    return new SchedulerConfigViewModel_Factory(delegatorProvider, getConfigProvider, setConfigProvider, schedulersProvider, frequencyControllerProvider, switchControllerProvider, scheduledTestWorkRequestBuilderProvider, permissionStateStoreProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, for callers that
   * do not go through providers.
   */
  public static SchedulerConfigViewModel newInstance(SchedulerConfigDelegator delegator,
      GetSchedulerConfigUseCase getSchedulerConfigUseCase,
      SetSchedulerConfigUseCase setSchedulerConfigUseCase, SchedulersProvider schedulersProvider,
      FrequencyController frequencyController, SwitchController switchController,
      ScheduledTestWorkRequestBuilder scheduledTestWorkRequestBuilder,
      PermissionStateStore permissionStateStore) {
    return new SchedulerConfigViewModel(delegator, getSchedulerConfigUseCase, setSchedulerConfigUseCase, schedulersProvider, frequencyController, switchController, scheduledTestWorkRequestBuilder, permissionStateStore);
  }
}
