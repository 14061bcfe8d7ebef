/*
 * Derives the jitter test's display figures: latency and the larger jitter are turned from
 * microseconds into milliseconds, loss is passed through, and each is formatted with localised(4)
 * or left null when its reading is missing.
 */
package com.calvevik.android.model.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

/**
 * The result of a latency and jitter test run on the measurement unit; times in microseconds.
 */
data class TTJitterResult(
    @SerializedName("test_id")
    @Expose
    val testId: String?,

    @SerializedName("target")
    @Expose
    val target: String?,

    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("packet_size")
    @Expose
    val packetSize: Int?,

    @SerializedName("stream_rate")
    @Expose
    val streamRate: Int?,

    @SerializedName("duration")
    @Expose
    val duration: Int?,

    @SerializedName("tx_upstream")
    @Expose
    val txUpstream: Int?,

    @SerializedName("tx_downstream")
    @Expose
    val txDownstream: Int?,

    @SerializedName("rx_upstream")
    @Expose
    val rxUpstream: Int?,

    @SerializedName("rx_downstream")
    @Expose
    val rxDownstream: Int?,

    @SerializedName("up_jitter")
    @Expose
    val jitterUp: Int?,

    @SerializedName("down_jitter")
    @Expose
    val jitterDown: Int?,

    @SerializedName("loss")
    @Expose
    val loss: Int?,

    @SerializedName("latency")
    @Expose
    val latency: Int?,

    @SerializedName("mos")
    @Expose
    val mos: Double?,

    @SerializedName("successes")
    @Expose
    val successes: Int?,

    @SerializedName("failures")
    @Expose
    val failures: Int?,

    @SerializedName("success")
    @Expose
    val success: Boolean?,

    @SerializedName("intermediates")
    @Expose
    override var intermediates: Map<Int, Int>? = null,

    @SerializedName("environment")
    @Expose
    override var environment: TestEnvironment? = TestEnvironment(),
): IResult {

    // Passes only when the flag is true and no failure is recorded; null failures reads as zero,
    // and a null flag as not passed.
    override fun isSuccess(): Boolean = success == true && (failures ?: 0) == 0

    // Packets both ways, sent and received, times packet size: 100 of each at 160 bytes gives 400
    // × 160 = 64000; null counts add zero and a null size gives zero.
    override val usage: Long
        get() = ((txUpstream ?: 0) + (rxUpstream ?: 0) + (txDownstream ?: 0) + (rxDownstream ?: 0)).toLong() * (packetSize ?: 0)

    // 25500 microseconds becomes 25.5 before formatting.
    val formattedLatencyResult: String?
        get() = latency?.let { (it / 1000.0).localised(4) }

    // Uses the worse direction: up 3000 and down 4500 give 4.5; one missing reading leaves the
    // other, and both missing give null.
    val formattedJitterResult: String?
        get() = listOfNotNull(jitterUp, jitterDown).maxOrNull()?.let { (it / 1000.0).localised(4) }

    val formattedPacketLossResult: String?
        get() = loss?.toDouble()?.localised(4)
}
