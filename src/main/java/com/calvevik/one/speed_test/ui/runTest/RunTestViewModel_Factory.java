/*
 * Builds RunTestViewModel from ten dependencies, each held behind its own Provider. They are a
 * delegator, a schedulers provider, and use cases for getting, running, quitting and validating
 * tests and for getting the data limit and the network banner config. The last two are a
 * connection manager and an ISP repository. get resolves all ten providers and hands the values to
 * newInstance, which calls the constructor in the same order. create is a static equivalent of the
 * constructor. Nothing is cached, so each get yields a new view model built from whatever each
 * provider returns at that moment.
 */
package com.calvevik.one.speed_test.ui.runTest;

import com.calvevik.android.network.isp.IIspRepository;
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.GetNetworkBannerConfigUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase;
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RunTestViewModel_Factory implements Factory<RunTestViewModel> {
  /**
   * Providers are stored unresolved. No dependency is built when the factory is constructed, only
   * when get runs.
   */
  private final Provider<RunTestDelegator> delegatorProvider;

  /**
   * Despite its name, this field is a Provider of SchedulersProvider. get calls get on it to
   * obtain the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestsUseCase> getTestsProvider;

  private final Provider<RunTestsUseCase> runTestsProvider;

  private final Provider<QuitTestsUseCase> quitTestsProvider;

  /**
   * Feeds the constructor's RunTestsValidatorUseCase argument, even though the field name says
   * validation rather than validator.
   */
  private final Provider<RunTestsValidatorUseCase> runTestValidationProvider;

  private final Provider<GetDataLimitUseCase> getDataLimitProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<IIspRepository> ispRepositoryProvider;

  private final Provider<GetNetworkBannerConfigUseCase> getNetworkBannerConfigUseCaseProvider;

  /**
   * All ten parameter types are distinct, so passing two providers in swapped order fails to
   * compile rather than silently mixing up dependencies.
   */
  public RunTestViewModel_Factory(Provider<RunTestDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestsUseCase> getTestsProvider, Provider<RunTestsUseCase> runTestsProvider,
      Provider<QuitTestsUseCase> quitTestsProvider,
      Provider<RunTestsValidatorUseCase> runTestValidationProvider,
      Provider<GetDataLimitUseCase> getDataLimitProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<IIspRepository> ispRepositoryProvider,
      Provider<GetNetworkBannerConfigUseCase> getNetworkBannerConfigUseCaseProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestsProvider = getTestsProvider;
    this.runTestsProvider = runTestsProvider;
    this.quitTestsProvider = quitTestsProvider;
    this.runTestValidationProvider = runTestValidationProvider;
    this.getDataLimitProvider = getDataLimitProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.ispRepositoryProvider = ispRepositoryProvider;
    this.getNetworkBannerConfigUseCaseProvider = getNetworkBannerConfigUseCaseProvider;
  }

  @Override
  public RunTestViewModel get() {
    // Java evaluates arguments left to right, so providers are asked in this order. If one throws,
    // the ones after it are never called and no view model is built.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestsProvider.get(), runTestsProvider.get(), quitTestsProvider.get(), runTestValidationProvider.get(), getDataLimitProvider.get(), connectionManagerProvider.get(), ispRepositoryProvider.get(), getNetworkBannerConfigUseCaseProvider.get());
  }

  public static RunTestViewModel_Factory create(Provider<RunTestDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetTestsUseCase> getTestsProvider, Provider<RunTestsUseCase> runTestsProvider,
      Provider<QuitTestsUseCase> quitTestsProvider,
      Provider<RunTestsValidatorUseCase> runTestValidationProvider,
      Provider<GetDataLimitUseCase> getDataLimitProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<IIspRepository> ispRepositoryProvider,
      Provider<GetNetworkBannerConfigUseCase> getNetworkBannerConfigUseCaseProvider) {
    return new RunTestViewModel_Factory(delegatorProvider, schedulersProvider, getTestsProvider, runTestsProvider, quitTestsProvider, runTestValidationProvider, getDataLimitProvider, connectionManagerProvider, ispRepositoryProvider, getNetworkBannerConfigUseCaseProvider);
  }

  /**
   * Takes ready values rather than providers, so it can build the view model directly with
   * dependencies made by hand.
   */
  public static RunTestViewModel newInstance(RunTestDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestsUseCase getTestsUseCase,
      RunTestsUseCase runTestsUseCase, QuitTestsUseCase quitTestsUseCase,
      RunTestsValidatorUseCase runTestsValidatorUseCase,
      GetDataLimitUseCase getDataLimitUseCase, ConnectionManager connectionManager,
      IIspRepository ispRepository,
      GetNetworkBannerConfigUseCase getNetworkBannerConfigUseCase) {
    return new RunTestViewModel(delegator, schedulersProvider, getTestsUseCase, runTestsUseCase, quitTestsUseCase, runTestsValidatorUseCase, getDataLimitUseCase, connectionManager, ispRepository, getNetworkBannerConfigUseCase);
  }
}
