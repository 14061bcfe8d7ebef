/*
 * Robolectric tests that drive the SDK against a running server: device registration, the ISP
 * lookup, submitting results and keeping or dropping them when the server refuses, a V2
 * submission, server selection and an HTTP check. Most tests take the SDK from the App instance
 * and first wait with idleUntil until the store reports installation complete. Then they call the
 * SDK as the app does and assert on what comes back. The test that swaps in an unknown agent id
 * puts the registered one back before it flushes the cache. The drop test clears the cache first,
 * so its count starts at zero.
 */
package com.calvevik.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.network.isp.IIspRepository
import com.calvevik.android.network.isp.IspInfo
import com.calvevik.android.network.server.ServerSelection
import com.calvevik.one.application.App
import com.calvevik.android.httpCheck.HttpCheckModule
import com.calvevik.android.httpCheck.model.HttpCheckResult
import com.calvevik.one.idleUntil
import com.calvevik.one.runToEnd
import com.calvevik.standin.StandInServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RemoteServicesTest {

    companion object {
        /**
         * Runs once before any test of the class, so every SDK call below finds the server up.
         */
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun theFirstStartRegistersTheDeviceAndKeepsTheAgentIdTheServerGave() {
        // The SDK registers on its own when the application starts. idleUntil runs the main looper
        // for up to 10 s and returns quietly on timeout, which is why completion is asserted again
        // after it.
        val store = (RuntimeEnvironment.getApplication() as App).sdk.store
        idleUntil(10_000) { store.installationComplete() }

        assertTrue(store.installationComplete())
        // Only the stand-in's metrics API hands out agent ids, and only for a registered uuid.
        assertTrue(store.agentIdentifier()!!.startsWith("agent-"))
        // The unique identifier must also be stored; null and empty both fail.
        assertTrue(!store.uniqueIdentifier().isNullOrEmpty())
    }

    @Test
    fun theIspLookupNamesTheCallersAddressAndProvider() {
        // fetchIspInfoCompat returns a Result, and the cast below fails the test with a
        // ClassCastException if the lookup gave anything but Result.Success.
        val result = IIspRepository.newInstance().fetchIspInfoCompat()

        assertEquals(IspInfo(ip = "127.0.0.1", ispName = "Stand-in ISP"), (result as Result.Success).body)
    }

    @Test
    fun aSubmissionTheServerRefusesIsKeptAndSentWithTheRemainingOnes() {
        val sdk = (RuntimeEnvironment.getApplication() as App).sdk
        idleUntil(10_000) { sdk.store.installationComplete() }
        // Kept so the registered agent can be put back after the refusal below.
        val agent = sdk.store.agentIdentifier()
        // isCached starts false so the test can see submit set it; the download entry gives the
        // submission a measured test to report.
        val results = TestResultsImpl("kept").apply {
            isCached = false
            set(DOWNLOAD, HttpResult(null, null, null, "speedtest.example", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000))
        }

        // An agent the server never registered is refused with 401, so the result is kept.
        sdk.store.putAgentIdentifier("agent-unknown")
        // runBlocking waits for the suspending submit to finish, so isCached is read only after
        // the server's answer has been handled.
        runBlocking { sdk.cacheManager.submit(results, null, null, null, null, false, null, SKSchemaVersion.V1, null) }
        assertTrue(results.isCached)

        sdk.store.putAgentIdentifier(agent)
        // The cache is flushed only while the device is online, here on Wi-Fi.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Robolectric's shadow lets capabilities be set per network; here the active network gets
        // the Wi-Fi transport that the flush needs.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val flushed = mutableListOf<TestResults>()
        // Launched rather than run blocking so the test thread stays free to idle the main looper
        // through idleUntil while the flush runs; each result it sends is collected in flushed.
        val flush = GlobalScope.launch { sdk.cacheManager.submitRemaining({ flushed += it }, SKSchemaVersion.V1) }
        idleUntil(15_000) { flush.isCompleted }
        // The kept result goes out with the registered agent, gets a test id and leaves the cache.
        assertTrue(flushed.single().testId != null)
        // single() above fails if the flush sent no result or more than one, and the size of zero
        // shows nothing stayed behind.
        assertEquals(0, sdk.cacheStorage.size())
    }

    @Test
    fun aSubmissionTheServerCannotTakeIsDropped() {
        val sdk = (RuntimeEnvironment.getApplication() as App).sdk
        idleUntil(10_000) { sdk.store.installationComplete() }
        // Cleared so that the size check counts only what this test leaves.
        sdk.cacheStorage.clear()
        // No test ran, so the server answers 422 and the result is not kept for a retry.
        val empty = TestResultsImpl("empty").apply { isCached = false }

        runBlocking { sdk.cacheManager.submit(empty, null, null, null, null, false, null, SKSchemaVersion.V1, null) }

        // The HTTP status lands in errorCode, and unlike the 401 case above, isCached stays false.
        assertEquals(422, empty.errorCode)
        assertEquals(false, empty.isCached)
        assertEquals(0, sdk.cacheStorage.size())
    }

    @Test
    fun aBdcSubmissionGetsItsTestId() {
        val sdk = (RuntimeEnvironment.getApplication() as App).sdk
        idleUntil(10_000) { sdk.store.installationComplete() }
        val results = TestResultsImpl("bdc").apply {
            isCached = false
            set(DOWNLOAD, HttpResult(null, null, null, "speedtest.example", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000))
        }

        // The same download as the refused test, submitted with schema V2 instead of V1;
        // acceptance shows as a test id with isCached still false.
        runBlocking { sdk.cacheManager.submit(results, null, null, null, null, false, null, SKSchemaVersion.V2, null) }

        assertTrue(results.testId != null)
        assertEquals(false, results.isCached)
    }

    @Test
    fun serverSelectionPicksATargetOfTheServerList() {
        // serverSelection suspends, so runBlocking waits for it; a null answer fails the test at
        // the !! below.
        val server = runBlocking {
            ServerSelection(RuntimeEnvironment.getApplication()).serverSelection("https://speedtest-api.measurement.example/servers")
        }

        assertEquals("speedtest.example", server!!.hostname)
    }

    @Test
    fun anHttpCheckOfAHostReturnsTheFiguresOfItsAnswer() {
        // runToEnd runs the check's runner until its listener hears onComplete or onError, and
        // fails if neither comes within 20 s.
        val outcome = runToEnd(HttpCheckModule.instance.httpCheck(HttpCheckModule.properties("www.browsing-target.example", 10)))

        // The cast fails if the runner ended with no result or with one of another type.
        val result = outcome.result as HttpCheckResult
        assertEquals(false, outcome.failed)
        assertEquals(200, result.responseCode)
        // The !! turn a missing byte count or response time into a failure; the secure connection
        // time only has to be present.
        assertTrue(result.bytesReceived!! > 0 && result.responseTime!! >= 0 && result.secureConnectionTime != null)
    }
}
