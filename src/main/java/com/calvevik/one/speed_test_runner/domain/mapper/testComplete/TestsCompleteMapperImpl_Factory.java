/*
 * Supplies TestsCompleteMapperImpl objects by taking a DateTimeHelper from its provider in get and
 * passing it to newInstance, which runs the constructor. create wraps a provider, and newInstance
 * serves callers that already have the helper.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete;

import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestsCompleteMapperImpl_Factory implements Factory<TestsCompleteMapperImpl> {
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public TestsCompleteMapperImpl_Factory(Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public TestsCompleteMapperImpl get() {
    // The helper is fetched when get is called, not when the factory is built, and every call
    // yields a new mapper.
    return newInstance(dateTimeHelperProvider.get());
  }

  public static TestsCompleteMapperImpl_Factory create(
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new TestsCompleteMapperImpl_Factory(dateTimeHelperProvider);
  }

  public static TestsCompleteMapperImpl newInstance(DateTimeHelper dateTimeHelper) {
    return new TestsCompleteMapperImpl(dateTimeHelper);
  }
}
