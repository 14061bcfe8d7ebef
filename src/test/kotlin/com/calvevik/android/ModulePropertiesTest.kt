/*
 * Checks the validation in each module's properties builder. Values at the ends of their ranges
 * are accepted, values just outside throw IllegalArgumentException, unusable hostnames throw
 * InvalidHostnameException, and null arguments fall back to defaults. There is one test for each
 * module: HTTP, latency, browsing and streaming.
 */
package com.calvevik.android

import com.calvevik.android.util.InvalidHostnameException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModulePropertiesTest {

    /**
     * Wraps assertThrows for IllegalArgumentException so each case fits on one line.
     */
    private fun rejects(block: () -> Unit) {
        assertThrows(IllegalArgumentException::class.java) { block() }
    }

    @Test
    fun httpPropertiesTakeTheRangeEndsAndRejectWhatLiesOutside() {
        // The upper ends are accepted together: port 65535, duration 3600, an interval of 0.1 and
        // a null timeout.
        val properties = HttpModule.properties("speed.example.net", port = 65535, duration = 3600, updateIntervalSecs = 0.1f, timeoutSeconds = null)
        assertEquals(65535, properties.port)
        assertThrows(InvalidHostnameException::class.java) { HttpModule.properties("not a host") }
        // Each case passes one bad value, so each throw points at that argument: port 0, duration
        // 3601, 33 connections, timeout 61.
        rejects { HttpModule.properties("speed.example.net", port = 0) }
        rejects { HttpModule.properties("speed.example.net", duration = 3601) }
        rejects { HttpModule.properties("speed.example.net", numConcurrentConnections = 33) }
        rejects { HttpModule.properties("speed.example.net", timeoutSeconds = 61) }
    }

    @Test
    fun latencyPropertiesCheckWhatIsGivenAndDefaultWhatIsNull() {
        // A null packetCount gives the default of 200, and a null percentile is accepted as well.
        val properties = PerformanceModule.properties("speed.example.net", packetCount = null, percentile = null)
        assertEquals(200, properties.packetCount)
        // An empty hostname fails the hostname check rather than a range check.
        assertThrows(InvalidHostnameException::class.java) { PerformanceModule.properties("") }
        rejects { PerformanceModule.properties("speed.example.net", percentile = 101) }
        // 49_999 lies just under the ping interval's range, and 100_001 just over the packet
        // interval's.
        rejects { PerformanceModule.properties("speed.example.net", pingIntervalMicroSecs = 49_999) }
        rejects { PerformanceModule.properties("speed.example.net", packetInterval = 100_001) }
    }

    @Test
    fun browsingPropertiesNeedAnHttpsUrlAndTimeoutsInRange() {
        WebGetModule.properties("www.browsing-target.example")
        rejects { WebGetModule.properties("http://www.browsing-target.example") }
        // connectionTimeout 0 and prefetchNameLookup 2 are each rejected with the URL left at its
        // default.
        rejects { WebGetModule.properties(connectionTimeout = 0) }
        rejects { WebGetModule.properties(prefetchNameLookup = 2) }
    }

    @Test
    fun streamingPropertiesCheckTheTimesBeforeTheUrl() {
        // A maxBitrate that answers null is allowed.
        YouTubeModule.properties("https://video.example/watch?v=1", maxBitrate = { null })
        // With a valid URL, maxTime 31 and maxTimeToConclusion 9 are each rejected, and a string
        // that is no URL is rejected with the same exception type.
        rejects { YouTubeModule.properties("https://video.example/watch?v=1", maxTime = 31, maxBitrate = { null }) }
        rejects { YouTubeModule.properties("https://video.example/watch?v=1", maxTimeToConclusion = 9, maxBitrate = { null }) }
        rejects { YouTubeModule.properties("no url", maxBitrate = { null }) }
    }
}
