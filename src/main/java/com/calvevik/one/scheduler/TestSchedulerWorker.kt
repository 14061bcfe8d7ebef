/*
 * Runs a scheduled speed test when WorkManager starts this worker. createWork first asks the
 * validator whether a test may run, and returns retry if not. Otherwise it runs the tests
 * device-only, shows an in-progress notification when the run starts, and collects every emitted
 * item. It then reports the first ResultInfoUi's figures in a completion notification and returns
 * success. The notification is cleared on error and when WorkManager stops the worker.
 */
package com.calvevik.one.scheduler

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.scheduler.notification.NotificationStatus
import com.calvevik.one.scheduler.notification.ScheduledTestNotificationManager
import com.calvevik.one.scheduler.requestValidator.ScheduledTestValidator
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase
import com.calvevik.one.speed_test_runner.schemaBuilder.model.SchemaOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import logging.Logger

class TestSchedulerWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted params: WorkerParameters,
        private val runTestsUseCase: RunTestsUseCase,
        private val testValidator: ScheduledTestValidator,
        internal val notificationManager: ScheduledTestNotificationManager,
) :
        RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        Logger.info("Starting work")
        // The validator's Boolean decides which Single becomes the worker's result.
        return testValidator.isAbleToRun().flatMap { testIsAbleToRun: Boolean ->
            if (testIsAbleToRun) {
                runTestsUseCase(
                    tests = null,
                    submissionCategory = SKSubmissionCategory.CONSUMER_CROWDSOURCED,
                    scheduledTest = true,
                    schemaOptions = SchemaOptions.DeviceOnly
                )
                    .doOnSubscribe {
                        // Runs on subscribe, so the in-progress notification appears only once the
                        // test actually starts, with no result id yet.
                        Logger.info("Running test")
                        notificationManager.startNotification(NotificationStatus.IN_PROGRESS, testResultId = null)
                    }
                    .doOnComplete { Logger.info("Completed test") }
                    .doOnError {
                        Logger.info("Scheduled test error")
                        // The error still propagates after the notification is cleared, so
                        // RxWorker reports the work as failed rather than retried.
                        notificationManager.stopNotification()
                    }
                    .toList().map { items: List<RecyclerItem> ->
                        val data = items.filterIsInstance<ResultInfoUi>().firstOrNull()
                        notificationManager.startNotification(
                            NotificationStatus.COMPLETE,
                            testResultId = data?.resultId,
                            downloadSpeed = data?.results?.download,
                            uploadSpeed = data?.results?.upload,
                            latency = data?.results?.latency,
                            jitter = data?.results?.jitter,
                            packetLoss = data?.results?.packetLoss,
                            web = data?.results?.webGet,
                            networkType = data?.connectionType,
                            provider = data?.serviceProvider
                        )
                        Result.success()
                    }
            } else {
                Logger.info("Test scheduler validation failed - invoke retry")
                // retry lets WorkManager run this attempt again later under its backoff policy.
                Single.just(Result.retry())
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
        // Clears the notification when WorkManager stops the worker, for example after
        // cancellation or when constraints stop being met.
        notificationManager.stopNotification()
    }
}
