/*
 * Schedules and cancels a periodic background test through WorkManager. invoke must be called
 * first, because it sets the lateinit fields that cancel and schedule read; calling them earlier
 * throws UninitializedPropertyAccessException. schedule asks the init use case for a period in
 * seconds. When it gets one, it builds a periodic request with constraints taken from the
 * configuration and enqueues it under one unique name, replacing any earlier request.
 */
package com.calvevik.one.scheduled.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.scheduled.ISchedulerRemoteConfigRepository
import com.calvevik.one.scheduled.SchedulerInitUseCase
import com.calvevik.one.scheduled.model.IScheduledTestState
import java.util.concurrent.TimeUnit

object SchedulerDelegate {

    private const val TIME_PRODUCTION = 60L //MINUTES

    private const val TIME_DEBUG = 1L //MINUTES

    private const val BACKGROUND_JOB_TAG = "sk::background::test::executor"

    private lateinit var manager: WorkManager

    private lateinit var remoteConfigRepository: ISchedulerRemoteConfigRepository

    private lateinit var schedulerInit: SchedulerInitUseCase

    private fun constraints(scheduledConfiguration: ScheduledConfiguration) =
        with(Constraints.Builder()) {
            // The first matching case wins, so wifiOnly overrides allowRoaming; with neither set,
            // roaming networks are excluded.
            when {
                scheduledConfiguration.wifiOnly -> this.setRequiredNetworkType(NetworkType.UNMETERED)

                scheduledConfiguration.allowRoaming -> this.setRequiredNetworkType(NetworkType.CONNECTED)

                else -> this.setRequiredNetworkType(NetworkType.NOT_ROAMING)
            }
            setRequiresCharging(scheduledConfiguration.waitForCharge)

            setRequiresDeviceIdle(scheduledConfiguration.waitForIdle)

            // A non-low battery is required whatever the configuration says.
            setRequiresBatteryNotLow(true)

            build()
        }

    operator fun invoke(
        manager: WorkManager,
        applicationContext: Context,
        remoteConfigRepository: ISchedulerRemoteConfigRepository = ISchedulerRemoteConfigRepository.instance(),
        schedulerInit: SchedulerInitUseCase = SchedulerInitUseCase(
            remoteConfigRepository,
            IScheduledTestState.newInstance(applicationContext)
        )
    ): SchedulerDelegate {
        this.manager = manager
        this.schedulerInit = schedulerInit
        this.remoteConfigRepository = remoteConfigRepository
        return this
    }

    fun cancel() {
        manager.cancelAllWork()
    }

    /**
     * Returns the use case result unchanged, so null tells the caller that nothing was enqueued.
     */
    fun schedule(scheduledConfiguration: ScheduledConfiguration): Long? {
        val scheduled = schedulerInit.execute()
        if (scheduled != null) {
            // frequency is read as milliseconds and takes precedence over the use case period; for
            // example, 7,200,000 becomes 120 minutes.
            val triggerTime = scheduledConfiguration.frequency?.let {
                TimeUnit.MILLISECONDS.toMinutes(it.toLong())
            }
            // The use case value is in seconds and toMinutes truncates, so 3,600 gives 60 and 90
            // gives 1.
            var triggerTimeScheduled = TimeUnit.SECONDS.toMinutes(scheduled)
            // The first run is delayed by at most 60 minutes, so a 180-minute period still starts
            // after 60.
            val backoffTimeScheduled = Math.min(TIME_PRODUCTION, triggerTimeScheduled)

            val workRequest = PeriodicWorkRequest.Builder(
                ScheduledTestWorker::class.java,
                triggerTime ?: triggerTimeScheduled,
                TimeUnit.MINUTES
            )
                .addTag(BACKGROUND_JOB_TAG)
                .setConstraints(constraints(scheduledConfiguration = scheduledConfiguration))
                .setInitialDelay(backoffTimeScheduled, TimeUnit.MINUTES)
                .let {
                    // Requests that wait for idle get no backoff criteria, because WorkManager
                    // rejects backoff combined with an idle constraint.
                    when (scheduledConfiguration.waitForIdle) {
                        true -> {
                            it.build()
                        }
                        else -> {
                            // Retries back off exponentially, starting from the same capped delay.
                            it.setBackoffCriteria(
                                BackoffPolicy.EXPONENTIAL,
                                Math.min(TIME_PRODUCTION, backoffTimeScheduled),
                                TimeUnit.MINUTES
                            ).build()
                        }
                    }
                }
            // Finished work records are pruned before the new request is enqueued.
            manager.pruneWork()
            // REPLACE cancels any periodic work already under this name, so only the newest
            // schedule runs.
            manager.enqueueUniquePeriodicWork(
                BACKGROUND_JOB_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        }
        return scheduled
    }

    private val TAG = SchedulerDelegate::class.java.simpleName

}
