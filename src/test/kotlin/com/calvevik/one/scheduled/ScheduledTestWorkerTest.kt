package com.calvevik.one.scheduled

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.calvevik.engines.NativeEngines
import com.calvevik.one.application.App
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.scheduled.service.ScheduledTestWorker
import com.calvevik.standin.StandInServer
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScheduledTestWorkerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun aScheduledRunMeasuresAndKeepsItsResult() {
        NativeEngines.load()
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication() as App
        SchedulerConfigurationStore(app).putConfiguration(
            ScheduledConfiguration(true, false, true, false, false, false, false, true, false, false, false, null))
        val executor = Executors.newSingleThreadExecutor()
        val worker = ScheduledTestWorker(app, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }))

        // The worker waits on its agent, whose results come back through this main looper.
        var outcome: ListenableWorker.Result? = null
        thread { outcome = runBlocking { worker.doWork() } }
        idleUntil(60_000) { outcome != null }

        assertEquals(ListenableWorker.Result.success(), outcome)
        val kept = runBlocking { ResultRepository(app.database).loadLastScheduledResult() }!!
        assertTrue(kept.downloadResultEntity!!.throughput!! > 0)
    }
}
