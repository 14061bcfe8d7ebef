/*
 * Supplies GetExportDateRangeUseCase instances from a TestResultRepository provider and a boxed
 * Boolean provider. Each get() reads both providers afresh and builds a new use case, so nothing
 * is cached between calls.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetExportDateRangeUseCase_Factory implements Factory<GetExportDateRangeUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<Boolean> anonymisedProvider;

  public GetExportDateRangeUseCase_Factory(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<Boolean> anonymisedProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.anonymisedProvider = anonymisedProvider;
  }

  @Override
  public GetExportDateRangeUseCase get() {
    // anonymisedProvider.get() yields a Boolean that is auto-unboxed for the boolean parameter. A
    // null from that provider therefore throws NullPointerException here, before the use case is
    // constructed.
    return newInstance(resultRepositoryProvider.get(), anonymisedProvider.get());
  }

  public static GetExportDateRangeUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<Boolean> anonymisedProvider) {
    return new GetExportDateRangeUseCase_Factory(resultRepositoryProvider, anonymisedProvider);
  }

  /**
   * Takes a primitive boolean, so callers bypassing the providers cannot pass null.
   */
  public static GetExportDateRangeUseCase newInstance(TestResultRepository resultRepository,
      boolean anonymised) {
    return new GetExportDateRangeUseCase(resultRepository, anonymised);
  }
}
