/*
 * Builds TestResultsArchiveMapperImpl objects for dependency injection from three providers: a
 * connection manager, Firebase Remote Config and an ISP repository. The container calls create
 * once to store the providers, then calls get whenever it needs a mapper. get asks every provider
 * for a value at that moment and hands the values to newInstance, which calls the constructor.
 * Code that already holds the three dependencies can call newInstance directly and skip the
 * providers.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.resultsArchive;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.android.network.isp.IIspRepository;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestResultsArchiveMapperImpl_Factory implements Factory<TestResultsArchiveMapperImpl> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<IIspRepository> ispRepositoryProvider;

  public TestResultsArchiveMapperImpl_Factory(Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<IIspRepository> ispRepositoryProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ispRepositoryProvider = ispRepositoryProvider;
  }

  @Override
  public TestResultsArchiveMapperImpl get() {
    // Each call builds a new mapper. Whether the dependencies are shared between calls depends
    // only on what the providers return.
    return newInstance(connectionManagerProvider.get(), remoteConfigProvider.get(), ispRepositoryProvider.get());
  }

  public static TestResultsArchiveMapperImpl_Factory create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<IIspRepository> ispRepositoryProvider) {
    return new TestResultsArchiveMapperImpl_Factory(connectionManagerProvider, remoteConfigProvider, ispRepositoryProvider);
  }

  public static TestResultsArchiveMapperImpl newInstance(ConnectionManager connectionManager,
      FirebaseRemoteConfig remoteConfig, IIspRepository ispRepository) {
    return new TestResultsArchiveMapperImpl(connectionManager, remoteConfig, ispRepository);
  }
}
