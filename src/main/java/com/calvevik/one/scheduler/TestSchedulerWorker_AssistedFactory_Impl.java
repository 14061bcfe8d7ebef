/*
 * Implements the assisted factory by forwarding each create call to TestSchedulerWorker_Factory,
 * which adds the injected dependencies to the given context and parameters.
 */
package com.calvevik.one.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

/**
 * Delegates to {@link TestSchedulerWorker_Factory}
 */
public final class TestSchedulerWorker_AssistedFactory_Impl implements TestSchedulerWorker_AssistedFactory {
  private final TestSchedulerWorker_Factory delegateFactory;

  TestSchedulerWorker_AssistedFactory_Impl(TestSchedulerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TestSchedulerWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one implementation instance in a Provider through Dagger's InstanceFactory, so every get
   * on that provider returns the same factory object.
   */
  public static Provider<TestSchedulerWorker_AssistedFactory> create(
      TestSchedulerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TestSchedulerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
