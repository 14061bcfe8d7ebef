package com.calvevik.android

import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.engines.NativeEngines
import com.calvevik.one.idleUntil
import com.calvevik.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The native engines (stubs/engines), each from its module through its runner, against the stand-in's targets. */
@RunWith(RobolectricTestRunner::class)
class EnginesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Before
    fun loadEngines() = NativeEngines.load()

    private class Outcome(val steps: List<Double>, val events: List<YouTubeStatusEventCode>, val result: IResult?, val failed: Boolean)

    private fun run(factory: IRunnerFactory<TestType, ITestProperties, IResult>, timeoutMillis: Long = 20_000): Outcome {
        val steps = mutableListOf<Double>()
        val events = mutableListOf<YouTubeStatusEventCode>()
        var result: IResult? = null
        var done = false
        var failed = false
        val listener = object : IRunner.Listener<IResult> {
            override fun onInitialised(type: TestType) = Unit
            override fun onStarted(type: TestType) = Unit
            override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) { steps += progress }
            override fun onProgress(event: YouTubeStatusEvent) { events += event.code }
            override fun onComplete(type: TestType, result: IResult?) = done(result, false)
            override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) = done(result, true)
            override fun onCancelled(type: TestType) = Unit
            fun done(value: IResult?, error: Boolean) { result = value; failed = error; done = true }
        }
        factory.create(TestDescriptor(listener, type = factory.testType, interTestDelay = 0)).execute()
        idleUntil(timeoutMillis) { done }
        assertTrue("the runner ended", done)
        return Outcome(steps, events, result, failed)
    }

    @Test
    fun aDownloadMeasuresTheBytesItFetchedWithEachConnection() {
        val outcome = run(HttpModule.instance.download(HttpModule.properties("speedtest.example", port = 80, duration = 2,
            numConcurrentConnections = 2, updateIntervalSecs = 0.5f, binarySubdirectory = "speedtest", binarySize = 1000)))

        val result = outcome.result as HttpResult
        assertEquals(false, outcome.failed)
        assertEquals(2, result.threadCount)
        assertTrue(result.bytesTransferred!! > 0 && result.throughput!! > 0 && result.warmupBytes!! > 0)
        assertTrue(outcome.steps.isNotEmpty() && outcome.steps.zipWithNext().all { (a, b) -> a <= b })
    }

    @Test
    fun anUploadMeasuresTheBytesItSent() {
        val outcome = run(HttpModule.instance.upload(HttpModule.properties("speedtest.example", port = 80, duration = 2,
            numConcurrentConnections = 1, updateIntervalSecs = 0.5f, binarySize = 100)))

        val result = outcome.result as HttpResult
        assertEquals(false, outcome.failed)
        assertTrue(result.bytesTransferred!! > 0 && result.throughput!! > 0)
    }

    @Test
    fun aTargetThatDoesNotAnswerEndsInTheErrorPath() {
        // Nothing listens on port 81 of the stand-in's host.
        val outcome = run(HttpModule.instance.download(HttpModule.properties("speedtest.example", port = 81, duration = 1)))

        assertTrue(outcome.failed)
        assertEquals(0, (outcome.result as HttpResult).bytesTransferred)
    }

    @Test
    fun aLatencyTestCountsTheEchoesOfItsUdpPackets() {
        val outcome = run(PerformanceModule.instance.latency(PerformanceModule.properties("speedtest.example", port = 6003,
            packetCount = 50, packetInterval = 10_000)))

        val result = outcome.result as LatencyResult
        assertEquals(false, outcome.failed)
        assertEquals(50, result.packetsSent)
        assertEquals(50, result.packetsReceived)
        assertTrue(result.roundTripTime!! > 0 && result.meanOpinionScore!! > 4.0)
    }

    @Test
    fun aBrowsingTestLoadsThePageAndEachOfItsObjects() {
        val outcome = run(WebGetModule.instance.browsing(WebGetModule.properties()))

        val result = outcome.result as WebBrowsingResult
        assertEquals(false, outcome.failed)
        // The page names five objects of 4 to 64 KB, 124 KB in all.
        assertTrue(result.bytesTransferred!! > 124 * 1024 && result.timeToLoadPage!! >= result.timeToFirstByte!!)
    }

    @Test
    fun aStreamingTestPlaysTheHighestQualityWithinTheBitrateUntilMaxTime() {
        val outcome = run(YouTubeModule.instance.streaming(YouTubeModule.properties("https://video.example/watch?v=1", maxTime = 5,
            maxBitrate = { 6_000_000 })))

        val result = outcome.result as YouTubeResult
        assertEquals(false, outcome.failed)
        assertEquals("fhd" to 5_000_000, result.streamQuality to result.videoBitrate)
        assertTrue(result.downloadedVideoDuration!! >= 5 && result.numberOfStalls == 0)
        assertEquals(listOf(YouTubeStatusEventCode.FetchingManifest, YouTubeStatusEventCode.QualityLevelTestStarted,
            YouTubeStatusEventCode.ConclusionOK), outcome.events)
    }
}
