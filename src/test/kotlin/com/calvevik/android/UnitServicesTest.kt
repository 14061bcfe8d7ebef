/*
 * Robolectric tests that find unit 1001 on the network, read its details, trigger a TT download on
 * it and check the dashboard built from its submitted results. discover waits on Discovery's
 * callback with idleUntil and demands exactly that one unit. discoverAndLogIn builds on it to
 * fetch the details, after which TokenManager holds an access token. triggerDownload needs that
 * token. The dashboard test submits the measured download before logging in, so there is a result
 * to show.
 */
package com.calvevik.android

import android.view.View
import android.widget.EditText
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.discovery.DeviceDetailsResult
import com.calvevik.android.model.discovery.Discovery
import com.calvevik.android.model.discovery.DiscoveryResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.one.Outcome
import com.calvevik.one.R
import com.calvevik.one.application.App
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.dashboard.presentation.DashboardActivity
import com.calvevik.one.idleUntil
import com.calvevik.one.runToEnd
import com.calvevik.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * The user's measurement unit: discovery, its details (after the SDK's login), a triggered test,
 * and the app's dashboard of the unit's submitted results.
 */
@RunWith(RobolectricTestRunner::class)
class UnitServicesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The callback's result arrives while idleUntil idles the main looper. The assert demands unit
     * 1001 and nothing else, and the !! fail if no callback came within 15 s.
     */
    private fun discover(): DiscoveryResult {
        var found: DiscoveryResult? = null
        Discovery.instance(context).discoverDevices { found = it }
        idleUntil(15_000) { found != null }
        assertEquals(listOf(1001), found!!.devices!!.map { it.id })
        return found!!
    }

    private fun discoverAndLogIn(): DeviceDetailsResult {
        // Local discovery finds the unit by its id alone, so its details come separately.
        assertEquals(false, discover().containsDeviceDetails)
        var details: DeviceDetailsResult? = null
        // Details are asked for by the unit's id as a string, the same unit discovery just
        // returned.
        Discovery.instance(context).getDeviceDetails("1001") { details = it }
        idleUntil(15_000) { details != null }
        return details!!
    }

    @Test
    fun theUnitOnThisNetworkIsFoundAndItsDetailsComeAfterLogin() {
        val details = discoverAndLogIn()

        assertEquals("Stand-in ISP", details.device!!.isp!!.fullName)
        assertNotNull(TokenManager.instance(context).accessToken())
    }

    @Test
    fun aUnitThatDoesNotHearTheLocalQueryIsFoundByItsAddress() {
        // Nothing listens for the query on 127.0.0.2, so discovery falls back to IP discovery.
        System.setProperty("calvevik.localDiscoveryAddress", "127.0.0.2")
        // The property is put back in finally, so later tests discover locally again even when the
        // assert fails.
        try {
            // True here, where local discovery gave false, shows that the fallback returns the
            // unit together with its details.
            assertEquals(true, discover().containsDeviceDetails)
        } finally {
            System.setProperty("calvevik.localDiscoveryAddress", "127.0.0.1")
        }
    }

    /** A TT download on unit 1001 through TTModule's runner. */
    private fun triggerDownload(): Outcome {
        // Logs in first because the download is authorised with the token that TokenManager holds
        // afterwards.
        discoverAndLogIn()
        return runToEnd(TTModule.instance.triggerDownload(TTModule.properties(TokenManager.instance(context).accessToken(), 1001)))
    }

    @Test
    fun aTriggeredDownloadRunsOnTheUnitAndReportsWhatItMeasured() {
        val logged = mutableListOf<String>()
        // A java.util.logging handler that collects each message. It is attached to the logger
        // named after OkHttpClient and removed in finally, so it stops collecting even when the
        // download throws.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        val okHttpLog = java.util.logging.Logger.getLogger(OkHttpClient::class.java.name)
        okHttpLog.addHandler(log)
        val outcome = try { triggerDownload() } finally { okHttpLog.removeHandler(log) }

        // The socket's URL is logged with its auth token masked.
        val token = TokenManager.instance(context).accessToken()!!
        // At least one message must contain ?auth= and none may contain the token itself; an empty
        // match list fails too, so a log that never showed the URL cannot pass.
        assertTrue(logged.filter { "?auth=" in it }.let { it.isNotEmpty() && it.none { line -> token in line } })
        assertEquals(false, outcome.failed)
        // The listener's progress steps must be exactly these three values, in this order.
        assertEquals(listOf(25.0, 50.0, 75.0), outcome.steps)
        val completed = outcome.result as TTDownloadResult
        assertTrue(completed.bytesSec!! > 0 && completed.bytesTotal!! > 0)
    }

    @Test
    fun afterLoginTheDashboardShowsTheUnitsSubmittedDownloadAndRenewsTheSessionLater() {
        // The measured download is submitted under TTDOWNLOAD with schema V1, so the dashboard's
        // average below can be compared with it.
        val measured = triggerDownload().result as TTDownloadResult
        val sdk = (context as App).sdk
        val results = TestResultsImpl("unit").apply { isCached = false; set(TTDOWNLOAD, measured) }
        runBlocking { sdk.cacheManager.submit(results, null, null, null, null, false, null, SKSchemaVersion.V1, null) }
        assertTrue(results.testId != null)

        // setup() takes the activity through to resumed. The login form lives in the fragment
        // tagged AuthorizationFragment, so the fields are filled only once it exists.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AuthorizationFragment") != null }
        activity.findViewById<EditText>(R.id.et_email_address).setText("panelist@example.com")
        activity.findViewById<EditText>(R.id.et_password).setText("standin")
        activity.findViewById<View>(R.id.btn_login).performClick()
        // Waits until every HistoricalResultMetric entry has values, so the download metric read
        // below is present.
        idleUntil(15_000) { activity.model.metrics.value?.size == HistoricalResultMetric.entries.size }

        // The analytics API averages the unit's submitted download per day, in bytes per second.
        assertEquals(measured.bytesSec!!.toDouble(), activity.model.metrics.value!![HistoricalResultMetric.DOWNLOAD_SPEED]!!.single().value, 1e-6)
        assertEquals(1001, activity.model.units.value!!.single().unitId)

        // Opened again, the screen renews the stored session instead of asking for a login.
        val again = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A second activity in the same test, started with the session the first login stored; a
        // non-null refreshTokenData shows that the renewal ran.
        idleUntil(15_000) { again.model.refreshTokenData.value != null }
        assertEquals(false, again.model.loginRequired.value)
        assertEquals(1001, again.model.units.value!!.single().unitId)
    }
}
