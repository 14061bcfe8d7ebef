/*
 * Assembles DataExportViewModel from six providers: the delegator, the schedulers, the date range
 * lookup, the date selection controller, the export runner and the result sender. The constructor
 * and create only store the providers, and nothing is resolved until get. get pulls one value from
 * each provider and forwards them to newInstance in the view model's constructor order. Because
 * every get call resolves again, two view models share a dependency only when that dependency's
 * provider returns the same object.
 */
package com.calvevik.one.settings.ui.dataExport;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.dataExport.domain.GetExportDateRangeUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.RunDataExportUseCase;
import com.calvevik.one.settings.ui.dataExport.domain.SendResultsUseCase;
import com.calvevik.one.settings.ui.settings.controller.DateSelectionController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataExportViewModel_Factory implements Factory<DataExportViewModel> {
  private final Provider<DataExportDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetExportDateRangeUseCase> getExportDateRangeProvider;

  private final Provider<DateSelectionController> dateSelectionControllerProvider;

  private final Provider<RunDataExportUseCase> runDataExportProvider;

  private final Provider<SendResultsUseCase> sendResultsProvider;

  public DataExportViewModel_Factory(Provider<DataExportDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetExportDateRangeUseCase> getExportDateRangeProvider,
      Provider<DateSelectionController> dateSelectionControllerProvider,
      Provider<RunDataExportUseCase> runDataExportProvider,
      Provider<SendResultsUseCase> sendResultsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getExportDateRangeProvider = getExportDateRangeProvider;
    this.dateSelectionControllerProvider = dateSelectionControllerProvider;
    this.runDataExportProvider = runDataExportProvider;
    this.sendResultsProvider = sendResultsProvider;
  }

  /**
   * Every one of the six dependencies has a distinct type, so passing two arguments in the wrong
   * order fails to compile rather than silently mixing them up.
   */
  @Override
  public DataExportViewModel get() {
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getExportDateRangeProvider.get(), dateSelectionControllerProvider.get(), runDataExportProvider.get(), sendResultsProvider.get());
  }

  public static DataExportViewModel_Factory create(
      Provider<DataExportDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetExportDateRangeUseCase> getExportDateRangeProvider,
      Provider<DateSelectionController> dateSelectionControllerProvider,
      Provider<RunDataExportUseCase> runDataExportProvider,
      Provider<SendResultsUseCase> sendResultsProvider) {
    return new DataExportViewModel_Factory(delegatorProvider, schedulersProvider, getExportDateRangeProvider, dateSelectionControllerProvider, runDataExportProvider, sendResultsProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, without providers. get
   * forwards here, so any change to the constructor's parameters must be mirrored in this
   * signature and in create.
   */
  public static DataExportViewModel newInstance(DataExportDelegator delegator,
      SchedulersProvider schedulersProvider, GetExportDateRangeUseCase getExportDateRange,
      DateSelectionController dateSelectionController, RunDataExportUseCase runDataExport,
      SendResultsUseCase sendResults) {
    return new DataExportViewModel(delegator, schedulersProvider, getExportDateRange, dateSelectionController, runDataExport, sendResults);
  }
}
