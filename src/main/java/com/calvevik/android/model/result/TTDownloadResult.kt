package com.calvevik.android.model.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

/**
 * The result of a download or upload test run on the measurement unit: its target, the transfer time in
 * microseconds, the bytes and the throughput in bytes per second.
 */
data class TTDownloadResult(
    @SerializedName("test_id")
    @Expose
    val testId: String?,

    @SerializedName("target")
    @Expose
    val target: String?,

    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("fetch_time")
    @Expose
    val fetchTime: Int?,

    @SerializedName("bytes_total")
    @Expose
    val bytesTotal: Int?,

    @SerializedName("bytes_sec")
    @Expose
    val bytesSec: Int?,

    @SerializedName("warmup_time")
    @Expose
    val warmupTime: Int?,

    @SerializedName("warmup_bytes")
    @Expose
    val warmupBytes: Int?,

    @SerializedName("threads")
    @Expose
    val threads: Int?,

    @SerializedName("tcp_retransmissions")
    @Expose
    val tcpRetransmissions: Int?,

    @SerializedName("ip_version")
    @Expose
    val ipVersion: Int?,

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

    override fun isSuccess(): Boolean = success == true && (failures ?: 0) == 0

    override val usage: Long
        get() = ((warmupBytes ?: 0) + (bytesTotal ?: 0)).toLong()

    /**
     * The throughput in megabits per second, to four significant figures; null without one.
     */
    val formattedResult: String?
        get() = bytesSec?.toDouble()?.convertBytesToMegabits()?.localised(4)
}
