package com.calvevik.one.speed_test.ui.testCondtions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.speed_test.ui.testCondtions.domain.GetTestConditionsUseCase;
import com.calvevik.one.speed_test.ui.testCondtions.domain.SetTestConditionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds TestConditionsViewModel objects from four providers: a TestConditionsDelegator, a
 * SchedulersProvider, a GetTestConditionsUseCase and a SetTestConditionsUseCase. The constructor
 * and create() only store the providers. Each get() call resolves all four in constructor order
 * and passes them to newInstance, which runs the view model constructor. The delegator is itself
 * built by a factory that creates a new one for each request, so unless scoping is applied around
 * that factory, each view model gets its own delegator.
 */
public final class TestConditionsViewModel_Factory implements Factory<TestConditionsViewModel> {
  private final Provider<TestConditionsDelegator> delegatorProvider;

  /**
   * Holds a provider of SchedulersProvider objects, not a SchedulersProvider itself. The field
   * name drops the word "Provider" that the other fields carry.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestConditionsUseCase> getTestConditionsProvider;

  private final Provider<SetTestConditionsUseCase> setTestConditionsProvider;

  public TestConditionsViewModel_Factory(Provider<TestConditionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestConditionsUseCase> getTestConditionsProvider,
      Provider<SetTestConditionsUseCase> setTestConditionsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestConditionsProvider = getTestConditionsProvider;
    this.setTestConditionsProvider = setTestConditionsProvider;
  }

  @Override
  public TestConditionsViewModel get() {
    // Nothing is kept between calls, so every call yields a new view model wired with whatever the
    // four providers currently return.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestConditionsProvider.get(), setTestConditionsProvider.get());
  }

  public static TestConditionsViewModel_Factory create(
      Provider<TestConditionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestConditionsUseCase> getTestConditionsProvider,
      Provider<SetTestConditionsUseCase> setTestConditionsProvider) {
    return new TestConditionsViewModel_Factory(delegatorProvider, schedulersProvider, getTestConditionsProvider, setTestConditionsProvider);
  }

  /**
   * Argument order must match both get() and the view model constructor, because the two use case
   * types differ but the call relies on position. Nulls pass through unchecked.
   */
  public static TestConditionsViewModel newInstance(TestConditionsDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestConditionsUseCase getTestConditions,
      SetTestConditionsUseCase setTestConditions) {
    return new TestConditionsViewModel(delegator, schedulersProvider, getTestConditions, setTestConditions);
  }
}
