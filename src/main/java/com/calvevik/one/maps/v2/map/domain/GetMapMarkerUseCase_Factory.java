/*
 * Builds GetMapMarkerUseCase from a test result repository, a Context and a date-time helper, each
 * taken from its Provider when get() is called. The constructor and create() only hold the
 * providers, so no dependency is resolved until a use case is requested.
 */
package com.calvevik.one.maps.v2.map.domain;

import android.content.Context;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMapMarkerUseCase_Factory implements Factory<GetMapMarkerUseCase> {
  private final Provider<TestResultRepository> testResultRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public GetMapMarkerUseCase_Factory(Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<Context> contextProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public GetMapMarkerUseCase get() {
    // Every get() asks all three providers again and returns a new use case.
    return newInstance(testResultRepositoryProvider.get(), contextProvider.get(), dateTimeHelperProvider.get());
  }

  public static GetMapMarkerUseCase_Factory create(
      Provider<TestResultRepository> testResultRepositoryProvider, Provider<Context> contextProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new GetMapMarkerUseCase_Factory(testResultRepositoryProvider, contextProvider, dateTimeHelperProvider);
  }

  /**
   * Static path for building the use case from dependencies that are already at hand, without
   * providers.
   */
  public static GetMapMarkerUseCase newInstance(TestResultRepository testResultRepository,
      Context context, DateTimeHelper dateTimeHelper) {
    return new GetMapMarkerUseCase(testResultRepository, context, dateTimeHelper);
  }
}
