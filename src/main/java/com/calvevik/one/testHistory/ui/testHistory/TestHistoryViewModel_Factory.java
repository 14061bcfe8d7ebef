/*
 * Builds TestHistoryViewModel instances from five dependencies. The constructor and create store
 * one Provider for each dependency. get resolves every Provider and passes the results to
 * newInstance in a fixed order. newInstance can also be called directly with ready-made objects,
 * which skips the Providers.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase;
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestHistoryViewModel_Factory implements Factory<TestHistoryViewModel> {
  private final Provider<TestHistoryDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTabTitlesUseCase> getTabTitlesProvider;

  private final Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public TestHistoryViewModel_Factory(Provider<TestHistoryDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTabTitlesUseCase> getTabTitlesProvider,
      Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTabTitlesProvider = getTabTitlesProvider;
    this.getTestHistoryExistsProvider = getTestHistoryExistsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public TestHistoryViewModel get() {
    // Each call resolves all five Providers again, so whether the ViewModel shares a dependency
    // with other objects depends on what each Provider returns. The argument order must match the
    // TestHistoryViewModel constructor.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTabTitlesProvider.get(), getTestHistoryExistsProvider.get(), remoteConfigProvider.get());
  }

  public static TestHistoryViewModel_Factory create(
      Provider<TestHistoryDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTabTitlesUseCase> getTabTitlesProvider,
      Provider<GetTestHistoryExistsUseCase> getTestHistoryExistsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    // Unlike the delegator factories, create returns a new factory on every call, because each
    // factory holds its own set of Providers.
    return new TestHistoryViewModel_Factory(delegatorProvider, schedulersProvider, getTabTitlesProvider, getTestHistoryExistsProvider, remoteConfigProvider);
  }

  public static TestHistoryViewModel newInstance(TestHistoryDelegator delegator,
      SchedulersProvider schedulers, GetTabTitlesUseCase getTabTitles,
      GetTestHistoryExistsUseCase getTestHistoryExists, FirebaseRemoteConfig remoteConfig) {
    // Arguments are passed straight to the TestHistoryViewModel constructor, in the same order as
    // its parameters.
    return new TestHistoryViewModel(delegator, schedulers, getTabTitles, getTestHistoryExists, remoteConfig);
  }
}
