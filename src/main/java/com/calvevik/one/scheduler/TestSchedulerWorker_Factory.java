/*
 * Builds TestSchedulerWorker instances by combining the runtime Context and WorkerParameters with
 * three dependencies taken from injected providers. create stores the providers in a new factory.
 * get pulls one value from each provider at call time and passes all five values to newInstance,
 * which calls the worker constructor directly.
 */
package com.calvevik.one.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManager;
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidator;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase;

import javax.inject.Provider;

public final class TestSchedulerWorker_Factory {
  private final Provider<RunTestsUseCase> runTestsUseCaseProvider;

  private final Provider<ScheduledTestValidator> testValidatorProvider;

  private final Provider<ScheduledTestNotificationManager> notificationManagerProvider;

  public TestSchedulerWorker_Factory(Provider<RunTestsUseCase> runTestsUseCaseProvider,
      Provider<ScheduledTestValidator> testValidatorProvider,
      Provider<ScheduledTestNotificationManager> notificationManagerProvider) {
    this.runTestsUseCaseProvider = runTestsUseCaseProvider;
    this.testValidatorProvider = testValidatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Providers are queried on every call rather than once in the constructor, so whether separate
   * workers share a RunTestsUseCase, validator or notification manager depends on how those
   * providers are scoped.
   */
  public TestSchedulerWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, runTestsUseCaseProvider.get(), testValidatorProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only forwards the three providers in the same order.
   */
  public static TestSchedulerWorker_Factory create(
      Provider<RunTestsUseCase> runTestsUseCaseProvider,
      Provider<ScheduledTestValidator> testValidatorProvider,
      Provider<ScheduledTestNotificationManager> notificationManagerProvider) {
    return new TestSchedulerWorker_Factory(runTestsUseCaseProvider, testValidatorProvider, notificationManagerProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and passes them to the worker
   * constructor in the same order.
   */
  public static TestSchedulerWorker newInstance(Context appContext, WorkerParameters params,
      RunTestsUseCase runTestsUseCase, ScheduledTestValidator testsValidator,
      ScheduledTestNotificationManager notificationManager) {
    return new TestSchedulerWorker(appContext, params, runTestsUseCase, testsValidator, notificationManager);
  }
}
