/*
 * Supplies TestConditionsProviderImpl objects to Dagger by holding a TestConditionRepository
 * provider and building a fresh instance from it on each get call.
 */
package com.calvevik.one.speed_test_runner.testConditions;

import com.calvevik.one.core.data.testCondition.TestConditionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestConditionsProviderImpl_Factory implements Factory<TestConditionsProviderImpl> {
  private final Provider<TestConditionRepository> testConditionsRepositoryProvider;

  public TestConditionsProviderImpl_Factory(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    this.testConditionsRepositoryProvider = testConditionsRepositoryProvider;
  }

  public static TestConditionsProviderImpl_Factory create(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    return new TestConditionsProviderImpl_Factory(testConditionsRepositoryProvider);
  }

  public static TestConditionsProviderImpl newInstance(
      TestConditionRepository testConditionsRepository) {
    return new TestConditionsProviderImpl(testConditionsRepository);
  }

  @Override
  public TestConditionsProviderImpl get() {
    // The repository is fetched when get runs, not when the factory is made, so the provider's own
    // scoping decides whether instances share one repository.
    return newInstance(testConditionsRepositoryProvider.get());
  }
}
