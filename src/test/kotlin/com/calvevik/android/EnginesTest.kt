package com.calvevik.android

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.engines.NativeEngines
import com.calvevik.one.runToEnd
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
        /**
         * Runs once for the class, and every test shares that server.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    /**
     * Runs before each test, so every test finds the engines loaded whatever order JUnit picks.
     */
    @Before
    fun loadEngines() = NativeEngines.load()

    @Test
    fun aDownloadMeasuresTheBytesItFetchedWithEachConnection() {
        // Two connections for two seconds, reporting every half second, fetching a 1000-byte
        // binary from the speedtest subdirectory.
        val outcome = runToEnd(HttpModule.instance.download(HttpModule.properties("speedtest.example", port = 80, duration = 2,
            numConcurrentConnections = 2, updateIntervalSecs = 0.5f, binarySubdirectory = "speedtest", binarySize = 1000)))

        val result = outcome.result as HttpResult
        assertEquals(false, outcome.failed)
        assertEquals(2, result.threadCount)
        // These fields must be filled on success; warmupBytes above zero shows that the warm-up
        // phase also moved data.
        assertTrue(result.bytesTransferred!! > 0 && result.throughput!! > 0 && result.warmupBytes!! > 0)
        // Progress steps must be present and never drop from one report to the next.
        assertTrue(outcome.steps.isNotEmpty() && outcome.steps.zipWithNext().all { (a, b) -> a <= b })
    }

    @Test
    fun anUploadMeasuresTheBytesItSent() {
        // One connection with a 100-byte body for two seconds.
        val outcome = runToEnd(HttpModule.instance.upload(HttpModule.properties("speedtest.example", port = 80, duration = 2,
            numConcurrentConnections = 1, updateIntervalSecs = 0.5f, binarySize = 100)))

        val result = outcome.result as HttpResult
        assertEquals(false, outcome.failed)
        assertTrue(result.bytesTransferred!! > 0 && result.throughput!! > 0)
    }

    @Test
    fun aTargetThatDoesNotAnswerEndsInTheErrorPath() {
        // Nothing listens on port 81 of the stand-in's host.
        val outcome = runToEnd(HttpModule.instance.download(HttpModule.properties("speedtest.example", port = 81, duration = 1)))

        assertTrue(outcome.failed)
        // A failed download still yields an HttpResult, with zero bytes.
        assertEquals(0, (outcome.result as HttpResult).bytesTransferred)
    }

    @Test
    fun aLatencyTestCountsTheEchoesOfItsUdpPackets() {
        // 50 packets with a packetInterval of 10_000, below the 100_001 that ModulePropertiesTest
        // shows is rejected.
        val outcome = runToEnd(PerformanceModule.instance.latency(PerformanceModule.properties("speedtest.example", port = 6003,
            packetCount = 50, packetInterval = 10_000)))

        val result = outcome.result as LatencyResult
        assertEquals(false, outcome.failed)
        assertEquals(50, result.packetsSent)
        // Every packet sent must come back, so no loss is allowed.
        assertEquals(50, result.packetsReceived)
        // Example for the next check: a roundTripTime of 2000 µs is 2.0 ms, and a last progress
        // value of 2.0 gives a ratio of 1.0, inside 0.1..10.0.
        assertTrue(result.roundTripTime!! > 0 && result.meanOpinionScore!! > 4.0)
        // The result's round trip is in µs and the progress reports ms: both readers show the same ms.
        assertTrue(result.roundTripTime!! / 1000.0 / outcome.values.last() in 0.1..10.0)
    }

    @Test
    fun aBrowsingTestLoadsThePageAndEachOfItsObjects() {
        // Built with every browsing property at its default.
        val outcome = runToEnd(WebGetModule.instance.browsing(WebGetModule.properties()))

        val result = outcome.result as WebBrowsingResult
        assertEquals(false, outcome.failed)
        // The page names five objects of 4 to 64 KB, 124 KB in all.
        assertTrue(result.bytesTransferred!! > 124 * 1024 && result.timeToLoadPage!! >= result.timeToFirstByte!!)
    }

    @Test
    fun aStreamingTestPlaysTheHighestQualityWithinTheBitrateUntilMaxTime() {
        // maxBitrate is a function, and here it always answers 6,000,000, which caps the quality
        // choice.
        val outcome = runToEnd(YouTubeModule.instance.streaming(YouTubeModule.properties("https://video.example/watch?v=1", maxTime = 5,
            maxBitrate = { 6_000_000 })))

        val result = outcome.result as YouTubeResult
        assertEquals(false, outcome.failed)
        // fhd at 5,000,000 lies under the 6,000,000 cap and is the level expected.
        assertEquals("fhd" to 5_000_000, result.streamQuality to result.videoBitrate)
        // At least the 5 seconds of maxTime must be downloaded, with no stalls.
        assertTrue(result.downloadedVideoDuration!! >= 5 && result.numberOfStalls == 0)
        // The events must be exactly these three, in this order.
        assertEquals(listOf(YouTubeStatusEventCode.FetchingManifest, YouTubeStatusEventCode.QualityLevelTestStarted,
            YouTubeStatusEventCode.ConclusionOK), outcome.events)
    }
}
