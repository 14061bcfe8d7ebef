/*
 * Builds TestRedactionsBuilderImpl objects from a single Boolean provider that supplies the
 * anonymise flag.
 */
package com.calvevik.one.speed_test_runner.redactions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestRedactionsBuilderImpl_Factory implements Factory<TestRedactionsBuilderImpl> {
  private final Provider<Boolean> anonymiseProvider;

  public TestRedactionsBuilderImpl_Factory(Provider<Boolean> anonymiseProvider) {
    this.anonymiseProvider = anonymiseProvider;
  }

  @Override
  public TestRedactionsBuilderImpl get() {
    // The Boolean from the provider is unboxed to boolean when it is passed to newInstance, so a
    // null from the provider throws NullPointerException here.
    return newInstance(anonymiseProvider.get());
  }

  public static TestRedactionsBuilderImpl_Factory create(Provider<Boolean> anonymiseProvider) {
    return new TestRedactionsBuilderImpl_Factory(anonymiseProvider);
  }

  public static TestRedactionsBuilderImpl newInstance(boolean anonymise) {
    return new TestRedactionsBuilderImpl(anonymise);
  }
}
