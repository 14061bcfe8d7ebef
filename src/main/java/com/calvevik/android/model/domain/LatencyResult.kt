/*
 * Holds one latency test result, with fields named by Gson keys, and derives display strings and a
 * data-usage figure from the raw counts. The result's success state, intermediates, environment
 * and usage are exposed through IResult. preTestTimestamp carries no @Expose, so Gson skips it
 * when set to honour only exposed fields.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult


data class LatencyResult(
    @SerializedName("local_datetime")
    @Expose
    val localDatetime: String?,

    @SerializedName("utc_datetime")
    @Expose
    val utcDatetime: String?,

    @SerializedName("pre_test_utc_datetime")
    val preTestTimestamp: String?,

    @SerializedName("target")
    @Expose
    val target: String?,

    @SerializedName("successes")
    @Expose
    val success: Int?,

    @SerializedName("failures")
    @Expose
    val failure: Int?,

    @SerializedName("status_code")
    @Expose
    val statusCode: Int?,

    @SerializedName("packet_size")
    @Expose
    val packetSize: Int?,

    @SerializedName("stream_bits_per_sec")
    @Expose
    val streamBitsPerSec: Int?,

    @SerializedName("duration")
    @Expose
    val duration: Int?,

    @SerializedName("packets_sent")
    @Expose
    val packetsSent: Int?,

    @SerializedName("packets_received")
    @Expose
    val packetsReceived: Int?,

    @SerializedName("jitter")
    @Expose
    val jitter: Int?,

    @SerializedName("round_trip_time")
    @Expose
    val roundTripTime: Int?,

    @SerializedName("mean_opinion_score")
    @Expose
    val meanOpinionScore: Double?,

    @SerializedName("intermediates")
    @Expose
    override var intermediates: Map<Int, Int>? = null,

    @SerializedName("environment")
    @Expose
    override var environment: TestEnvironment? = TestEnvironment(),
): IResult {

    /**
     * True only for exactly one success and zero failures: success=1, failure=0 gives true, while
     * success=2 or either value null gives false.
     */
    override fun isSuccess(): Boolean {
        return success != null && success == 1 && failure != null && failure == 0
    }

    /**
     * Divides the raw value by 1000.0 before localising, so 2500 becomes 2.5; a null jitter
     * returns null.
     */
    fun getFormattedJitter(significantFigures: Int): String? {
        return jitter?.let {
            (it / 1000.0).localised(significantFigures)
        }
    }

    fun getFormattedLatency(significantFigures: Int): String? {
        return roundTripTime?.let {
            (it / 1000.0).localised(significantFigures)
        }
    }

    /**
     * Loss is the unreceived share of sent packets as a percentage: 200 sent and 190 received
     * gives 10 / 200 * 100 = 5.0. Returns null unless both counts are present.
     */
    fun getFormattedPacketLoss(significantFigures: Int): String? {
        return if (packetsSent != null && packetsReceived != null) {
            ((packetsSent - packetsReceived.toDouble()) / packetsSent * 100).localised(significantFigures)
        } else null
    }

    override val usage: Long
        get() {
            // Any missing count or size defaults to 1, so a partial result still yields a figure.
            // Usage counts both directions at the packet size: 100 sent, 90 received at 64 gives
            // 100*64 + 90*64 = 12160.
            val upload = packetsSent?.toDouble() ?: 1.0
            val download = packetsReceived?.toDouble() ?: 1.0
            val size = packetSize?.toLong() ?: 1L
            return upload.toLong() * size + download.toLong() * size
        }
}
