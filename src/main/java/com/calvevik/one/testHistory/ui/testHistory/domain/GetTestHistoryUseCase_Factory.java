/*
 * Creates GetTestHistoryUseCase objects from a Context, a TestResultRepository and a
 * DateTimeHelper. The three Providers are stored when the factory is constructed. Each get call
 * resolves all three and hands them to newInstance, which calls the use case constructor.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import android.content.Context;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTestHistoryUseCase_Factory implements Factory<GetTestHistoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public GetTestHistoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.contextProvider = contextProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public GetTestHistoryUseCase get() {
    // The Providers are resolved in the order context, repository, date-time helper, which matches
    // the constructor's parameter order. Every call yields a new use case.
    return newInstance(contextProvider.get(), resultRepositoryProvider.get(), dateTimeHelperProvider.get());
  }

  public static GetTestHistoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new GetTestHistoryUseCase_Factory(contextProvider, resultRepositoryProvider, dateTimeHelperProvider);
  }

  /**
   * Static entry point for building the use case from objects that are already resolved, without
   * going through the stored Providers.
   */
  public static GetTestHistoryUseCase newInstance(Context context,
      TestResultRepository resultRepository, DateTimeHelper dateTimeHelper) {
    return new GetTestHistoryUseCase(context, resultRepository, dateTimeHelper);
  }
}
