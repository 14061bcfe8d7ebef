/*
 * Builds SetTestConditionsUseCase objects for Dagger by pulling a TestConditionRepository from its
 * provider at each get call and passing it to the use case constructor; the constructor and create
 * only store the provider, and newInstance builds directly from a repository the caller already
 * holds.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain;

import com.calvevik.one.core.data.testCondition.TestConditionRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SetTestConditionsUseCase_Factory implements Factory<SetTestConditionsUseCase> {
  private final Provider<TestConditionRepository> testConditionsRepositoryProvider;

  public SetTestConditionsUseCase_Factory(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    this.testConditionsRepositoryProvider = testConditionsRepositoryProvider;
  }

  @Override
  public SetTestConditionsUseCase get() {
    // The repository is resolved afresh on every call, so whether separate use cases share one
    // repository depends only on how that provider is bound.
    return newInstance(testConditionsRepositoryProvider.get());
  }

  public static SetTestConditionsUseCase_Factory create(
      Provider<TestConditionRepository> testConditionsRepositoryProvider) {
    return new SetTestConditionsUseCase_Factory(testConditionsRepositoryProvider);
  }

  public static SetTestConditionsUseCase newInstance(TestConditionRepository testConditionsRepository) {
    return new SetTestConditionsUseCase(testConditionsRepository);
  }
}
