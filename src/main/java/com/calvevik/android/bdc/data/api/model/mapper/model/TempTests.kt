package com.calvevik.android.bdc.data.api.model.mapper.model

import com.calvevik.android.bdc.data.api.model.mapper.toBDCHttpResult
import com.calvevik.android.bdc.data.api.model.request.BDCLatencyResult
import com.calvevik.android.bdc.data.api.model.request.BDCTest
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.metric.TestEnvironment
import com.google.gson.annotations.SerializedName

/**
 * The results of one run as read back from the submitted JSON: the keys are the test types'
 * result keys.
 */
data class TempTests(
    @SerializedName("download") val download: TempHttpResult?,
    @SerializedName("upload") val upload: TempHttpResult?,
    @SerializedName("latency") val latency: LatencyResult?
) {
    fun toBDCTest() = BDCTest(
        download = download.toBDCHttpResult(),
        upload = upload.toBDCHttpResult(),
        latency = BDCLatencyResult(
            timeStamp = latency?.utcDatetime,
            roundTripTime = latency?.roundTripTime,
            jitter = latency?.jitter,
            packetsSent = latency?.packetsSent,
            packetsReceived = latency?.packetsReceived,
            successFlag = latency?.isSuccess() ?: false
        )
    )

    /**
     * The environment of the first test that has one, in run order.
     */
    fun toTestEnvironment(): TestEnvironment? =
        download?.environment ?: upload?.environment ?: latency?.environment

    /**
     * Any category but OTHER needs a successful download, upload and latency test.
     */
    fun isValidSubmission(category: SKSubmissionCategory?): Boolean =
        category == SKSubmissionCategory.OTHER ||
            (download?.checkSuccessful(download.successes) == true &&
                upload?.checkSuccessful(upload.successes) == true &&
                latency?.isSuccess() == true)
}
