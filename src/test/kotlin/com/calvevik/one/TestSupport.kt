package com.calvevik.one

import android.os.Looper
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.one.application.App
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, for work that other dispatchers hand back. */
fun idleUntil(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The remote-config defaults that Splash installs before any screen reads them. */
fun installRemoteConfigDefaults() {
    val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.firebase_remote_config_defaults)
    idleUntil { defaults.isComplete }
}

/** A 10 Mbps download measured at the given place, stored as the only results (the database outlives a test). */
fun storeDownloads(vararg places: Pair<Double, Double>?): List<ResultEntity> {
    val repository = ResultRepository((RuntimeEnvironment.getApplication() as App).database)
    val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
    return runBlocking {
        repository.clearResultsTable()
        places.mapIndexed { index, place ->
            repository.insertResult(
                ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                TestResultsImpl("$index").apply { isCached = false; set(DOWNLOAD, download) }, place?.first, place?.second
            )
        }
    }
}

/** What a runner's listener got: the progress steps and values, the streaming events, the result and whether it ended in onError. */
class Outcome(val steps: List<Double>, val values: List<Double>, val events: List<YouTubeStatusEventCode>, val result: IResult?, val failed: Boolean)

/** Runs the factory's runner, as the SDK's agent does, until its listener hears the end. */
fun runToEnd(factory: IRunnerFactory<TestType, ITestProperties, IResult>, timeoutMillis: Long = 20_000): Outcome {
    val steps = mutableListOf<Double>()
    val values = mutableListOf<Double>()
    val events = mutableListOf<YouTubeStatusEventCode>()
    var result: IResult? = null
    var done = false
    var failed = false
    val listener = object : IRunner.Listener<IResult> {
        override fun onInitialised(type: TestType) = Unit
        override fun onStarted(type: TestType) = Unit
        override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) { steps += progress; values += value }
        override fun onProgress(event: YouTubeStatusEvent) { events += event.code }
        override fun onComplete(type: TestType, result: IResult?) = done(result, false)
        override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = done(result, true)
        override fun onCancelled(type: TestType) = Unit
        fun done(value: IResult?, error: Boolean) { result = value; failed = error; done = true }
    }
    factory.create(TestDescriptor(listener, type = factory.testType, interTestDelay = 0)).execute()
    idleUntil(timeoutMillis) { done }
    assertTrue("the runner ended", done)
    return Outcome(steps, values, events, result, failed)
}
