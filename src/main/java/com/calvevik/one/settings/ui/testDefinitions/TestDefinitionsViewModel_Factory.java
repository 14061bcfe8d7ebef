/*
 * Assembles TestDefinitionsViewModel objects from three dependencies: a delegator, a
 * SchedulersProvider and a GetTestDefinitionsUseCase. The factory stores providers, not values,
 * and get pulls one value from each provider per call before passing them to newInstance, which
 * calls the view model constructor in the same order. The public constructor and create are
 * equivalent ways to wire the providers.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.settings.ui.testDefinitions.domain.GetTestDefinitionsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestDefinitionsViewModel_Factory implements Factory<TestDefinitionsViewModel> {
  private final Provider<TestDefinitionsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider;

  public TestDefinitionsViewModel_Factory(Provider<TestDefinitionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestDefinitionsProvider = getTestDefinitionsProvider;
  }

  @Override
  public TestDefinitionsViewModel get() {
    // Each call resolves all three providers afresh, so two view models share a dependency only
    // when a provider itself returns the same object.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestDefinitionsProvider.get());
  }

  public static TestDefinitionsViewModel_Factory create(
      Provider<TestDefinitionsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestDefinitionsUseCase> getTestDefinitionsProvider) {
    return new TestDefinitionsViewModel_Factory(delegatorProvider, schedulersProvider, getTestDefinitionsProvider);
  }

  public static TestDefinitionsViewModel newInstance(TestDefinitionsDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestDefinitionsUseCase gtduc) {
    return new TestDefinitionsViewModel(delegator, schedulersProvider, gtduc);
  }
}
