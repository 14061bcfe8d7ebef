/*
 * Builds TestRunnerImpl objects from a test configurator and a test lifecycle manager. create
 * captures both providers, and get reads them each time it is called and forwards the values to
 * newInstance, which constructs the runner. Both dependencies are interface types, so the runner
 * gets whatever implementations the container binds to them.
 */
package com.calvevik.one.speed_test_runner.runner.runner;

import com.calvevik.one.speed_test_runner.configurator.TestConfigurator;
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TestRunnerImpl_Factory implements Factory<TestRunnerImpl> {
  private final Provider<TestConfigurator> testConfiguratorProvider;

  private final Provider<TestLifecycleManager> testLifecycleManagerProvider;

  public TestRunnerImpl_Factory(Provider<TestConfigurator> testConfiguratorProvider,
      Provider<TestLifecycleManager> testLifecycleManagerProvider) {
    this.testConfiguratorProvider = testConfiguratorProvider;
    this.testLifecycleManagerProvider = testLifecycleManagerProvider;
  }

  @Override
  public TestRunnerImpl get() {
    // The configurator provider is read before the lifecycle manager provider, following argument
    // order.
    return newInstance(testConfiguratorProvider.get(), testLifecycleManagerProvider.get());
  }

  public static TestRunnerImpl_Factory create(Provider<TestConfigurator> testConfiguratorProvider,
      Provider<TestLifecycleManager> testLifecycleManagerProvider) {
    return new TestRunnerImpl_Factory(testConfiguratorProvider, testLifecycleManagerProvider);
  }

  public static TestRunnerImpl newInstance(TestConfigurator testConfigurator,
      TestLifecycleManager testLifecycleManager) {
    return new TestRunnerImpl(testConfigurator, testLifecycleManager);
  }
}
