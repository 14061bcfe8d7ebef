package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

/**
 * The result of a web-browsing test: when and where, whether the page loaded, and its timings in
 * microseconds (duration) and milliseconds (connect, first byte, page load).
 */
data class WebBrowsingResult(
    @SerializedName("local_datetime")
    @Expose
    val localDatetime: String?,

    @SerializedName("utc_datetime")
    @Expose
    val utcDatetime: String?,

    @SerializedName("target")
    @Expose
    val target: String?,

    @SerializedName("successes")
    @Expose
    val success: Int?,

    @SerializedName("failures")
    @Expose
    val failure: Int?,

    @SerializedName("duration")
    @Expose
    val duration: Int?,

    @SerializedName("time_to_connect")
    @Expose
    val timeToConnect: Int?,

    @SerializedName("time_to_first_byte")
    @Expose
    val timeToFirstByte: Int?,

    @SerializedName("time_to_load_page")
    @Expose
    val timeToLoadPage: Int?,

    @SerializedName("bytes_transferred")
    @Expose
    val bytesTransferred: Int?,

    @SerializedName("intermediates")
    @Expose
    override var intermediates: Map<Int, Int>? = null,

    @SerializedName("environment")
    @Expose
    override var environment: TestEnvironment? = TestEnvironment(),
): IResult {

    /**
     * Passes only with exactly one success and zero failures.
     */
    override fun isSuccess(): Boolean = success == 1 && failure == 0

    override val usage: Long
        get() = bytesTransferred?.toLong() ?: 0L
}
