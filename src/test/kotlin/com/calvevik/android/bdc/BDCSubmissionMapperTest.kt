/*
 * Unit tests of toBDCRequestBody, which turns a SubmitMetricsRequest into a BDC request body.
 * request builds one request with a download and an upload from http and a latency result. Both
 * transfers are sampled in an environment whose telephony holds one NR cell parsed by Gson. The
 * tests vary only whether the request is anonymised and how many upload attempts failed. They then
 * check the panel id, schema version, submission category, per-test success flags and the mapped
 * cell.
 */
package com.calvevik.android.bdc

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.UPLOAD
import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.metric.DeviceEnvironment
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.Metrics
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.state.CellularNetworkInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BDCSubmissionMapperTest {

    /**
     * The JSON keys must match how Gson maps CellularNetworkInfo, or the fields stay unset and the
     * cell assertions fail.
     */
    private val nrCell = Gson().fromJson(
        """{"network_type":"NR","signal_received_power":-95,"signal_received_power_ss":-80,
           "bands":"78,41","bandwidth":100000,"cell_connection":0}""",
        CellularNetworkInfo::class.java
    )

    /**
     * success is 1 - failures, so failures 0 gives one success and failures 1 gives one failure
     * with none succeeding. The beginning environment carries a blank operator name and the cell;
     * the end environment carries only the connection.
     */
    private fun http(failures: Int) = HttpResult(
        localDatetime = null, utcDatetime = "2026-06-01T12:00:00+0000", preTestTimestamp = null,
        target = "speed.example.net", success = 1 - failures, failure = failures, threadCount = 3,
        duration = 5_000_000, warmupDuration = 1_000_000, warmupBytes = 1000, bytesTransferred = 50_000,
        throughput = 10_000,
        environment = TestEnvironment(
            beginning = Environment(telephony = Telephony(cellularOperatorName = " ", allCells = listOf(nrCell))),
            end = Environment(network = Network(isConnected = true))
        )
    )

    /**
     * Only anonymised and the upload's failure count vary between tests; the download always has
     * no failures.
     */
    private fun request(anonymised: Boolean, uploadFailures: Int) = SubmitMetricsRequest(
        calvevik = 1, agentId = "agent", panelId = 7, anonymised = anonymised, source = null,
        data = Metrics(
            DeviceEnvironment(model = "Pixel"),
            TestResultsImpl().apply {
                set(DOWNLOAD, http(failures = 0))
                set(UPLOAD, http(failures = uploadFailures))
                set(LATENCY, LatencyResult(null, null, null, null, 1, 0, null, null, null, null, 200, 200, 900, 20_000, null))
            },
            null
        ),
        inVehicle = true, externalAntenna = false, contactDetails = null, scheduledTest = false,
        submissionCategory = SKSubmissionCategory.CONSUMER_CHALLENGE, timestamp = "2026-06-01T12:00:05+0000", appName = "app"
    )

    @Test
    fun anonymisedValidRunKeepsItsCategoryAndNamesThePanel() {
        // The device id passed here ends up on the submission; the other tests call without one.
        val body = request(anonymised = true, uploadFailures = 0).toBDCRequestBody("install-id")

        assertEquals(7, body.panelId)
        assertEquals(2, body.schemaVersion)
        assertEquals("consumer_challenge", body.body?.submissionCategory)
        val submission = body.body!!.submissions!!.single()
        assertEquals("install-id", submission.deviceId)
        // The blank operator name of the beginning environment comes out as no_cellular.
        assertEquals("no_cellular", submission.cellularOperatorName)
        assertEquals(true, submission.tests?.download?.successFlag)
        // Connected is read from the environment sampled after the test.
        assertEquals(true, submission.tests?.download?.connectedAtEnd)
        assertEquals(true, submission.tests?.latency?.successFlag)
    }

    @Test
    fun aFailedTestDemotesTheSubmissionToOtherAndOnlyAnonymisedRequestsNameThePanel() {
        // Not anonymised and with one failed upload: panel 7 is left out, and the category falls
        // from consumer_challenge to other.
        val body = request(anonymised = false, uploadFailures = 1).toBDCRequestBody()

        assertNull(body.panelId)
        assertEquals("other", body.body?.submissionCategory)
        assertEquals(false, body.body!!.submissions!!.single().tests?.upload?.successFlag)
    }

    @Test
    fun fiveGCellsTakeTheSsReadingsPrefixedBandsAndThePrimaryMark() {
        // The single cell is the NR one. rsrp takes the ss reading of -80, ssRsrp takes the -95
        // reading, bands 78,41 become n78, n41, a bandwidth of 100000 comes out as 100.0 (divided
        // by 1000), and cell_connection 0 becomes 1.
        val cell = request(anonymised = false, uploadFailures = 0).toBDCRequestBody()
            .body!!.submissions!!.single().tests!!.download.cells.single()

        assertEquals("5G", cell.networkGeneration)
        assertEquals(-80, cell.rsrp)
        assertEquals(-95, cell.ssRsrp)
        assertEquals("n78, n41", cell.bandNumber)
        assertEquals(100.0, cell.bandwidth!!, 0.0)
        assertEquals(1, cell.cellConnection)
    }
}
