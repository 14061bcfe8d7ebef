/*
 * Turns the stored scheduler configuration into a periodic WorkManager job that runs
 * TestSchedulerWorker. submitWorkRequest prunes finished work and enqueues under one unique name,
 * replacing any earlier schedule, so calling it after each settings change applies the new values.
 * cancelWorkRequest removes that same unique job.
 */
package com.calvevik.one.scheduler.requestBuilder

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.scheduler.TestSchedulerWorker
import java.util.concurrent.TimeUnit

class ScheduledTestWorkRequestBuilderImpl(
    private val store: SchedulerConfigurationStore,
    private val context: Context
) : ScheduledTestWorkRequestBuilder {

    private fun buildConstraints(): Constraints {
        val configuration = store.getConfiguration()

        return Constraints.Builder()
            .apply {
                // wifiOnly requires an unmetered network; otherwise any connection suffices.
                setRequiredNetworkType(if (configuration.wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED)
                setRequiresCharging(configuration.waitForCharge)
                setRequiresDeviceIdle(configuration.waitForIdle)
            }
            .build()
    }

    private fun createWorkRequest(): PeriodicWorkRequest {
        val configuration = store.getConfiguration()

        // Frequency in milliseconds, or the default if nothing is set
        val repeatInterval: Long = configuration.frequency ?: SchedulerFrequency.FREQUENCY_24_HOURS.value

        val constraints = buildConstraints()

        // WorkManager raises intervals below fifteen minutes up to that minimum.
        return PeriodicWorkRequestBuilder<TestSchedulerWorker>(
            repeatInterval,
            TimeUnit.MILLISECONDS
        )
            .apply {
                // The first run starts no sooner than 60 minutes after enqueueing.
                setInitialDelay(DELAY_MINUTES_PRODUCTION, TimeUnit.MINUTES)
                addTag("ScheduledTestWorker")
                setConstraints(constraints)
                // WorkManager rejects backoff criteria on work requiring device idle, so backoff
                // is only set without that constraint.
                if (!configuration.waitForIdle) {
                    setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            60, TimeUnit.MINUTES)
                }
            }
            .build()
    }

    private fun getWorkManager() = WorkManager.getInstance(context)

    override fun cancelWorkRequest() {
        getWorkManager().cancelUniqueWork(UNIQUE_WORK_NAME)
    }

    override fun submitWorkRequest() {
        getWorkManager().apply {
            // Drops records of finished work before enqueueing.
            pruneWork()
            enqueueUniquePeriodicWork(
                UNIQUE_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                createWorkRequest()
            )
        }
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "Scheduled::Tests"

        private const val DELAY_MINUTES_PRODUCTION = 60L

        private const val DELAY_MINUTES_DEBUG = 1L
    }
}
