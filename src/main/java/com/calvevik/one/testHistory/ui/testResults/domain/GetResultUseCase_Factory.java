/*
 * Builds GetResultUseCase objects for Dagger from providers of an Android Context, a
 * TestResultRepository, a DateTimeHelper and a FirebaseRemoteConfig. The constructor and create
 * only keep the providers. get resolves all four when it is called and passes them in that order
 * to newInstance, which calls the use case's constructor.
 */
package com.calvevik.one.testHistory.ui.testResults.domain;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.core.util.dateTime.DateTimeHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetResultUseCase_Factory implements Factory<GetResultUseCase> {
  /**
   * Like the other dependencies, the Context arrives through a provider, so which Context the use
   * case receives is decided by the binding that supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public GetResultUseCase_Factory(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public GetResultUseCase get() {
    // Returns a new use case on each call. Its Context, repository, helper and remote config are
    // shared or not according to their providers' scopes, and none of them is null-checked here.
    return newInstance(contextProvider.get(), resultRepositoryProvider.get(), dateTimeHelperProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static GetResultUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new GetResultUseCase_Factory(contextProvider, resultRepositoryProvider, dateTimeHelperProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Taking concrete values lets a caller build the use case without a dependency graph. Each
   * argument is passed straight to the constructor in the same order as in get.
   */
  public static GetResultUseCase newInstance(Context context,
      TestResultRepository resultRepository, DateTimeHelper dateTimeHelper,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new GetResultUseCase(context, resultRepository, dateTimeHelper, firebaseRemoteConfig);
  }
}
