/*
 * Creates BuildChartDataUseCase objects from a DateTimeHelper and a Context. Both come from
 * Providers that get resolves on every call, so each call builds a new use case.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import android.content.Context;

import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BuildChartDataUseCase_Factory implements Factory<BuildChartDataUseCase> {
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<Context> contextProvider;

  public BuildChartDataUseCase_Factory(Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Context> contextProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildChartDataUseCase get() {
    return newInstance(dateTimeHelperProvider.get(), contextProvider.get());
  }

  public static BuildChartDataUseCase_Factory create(
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Context> contextProvider) {
    return new BuildChartDataUseCase_Factory(dateTimeHelperProvider, contextProvider);
  }

  /**
   * The argument order matches the BuildChartDataUseCase constructor: the date-time helper first,
   * then the context. get resolves the two Providers in that same order.
   */
  public static BuildChartDataUseCase newInstance(DateTimeHelper dateTimeHelper, Context context) {
    return new BuildChartDataUseCase(dateTimeHelper, context);
  }
}
