/*
 * Holds one HTTP test result as Gson-mapped fields and implements IResult from them: usage adds
 * the warmup and transferred byte counts, isSuccess checks the success and failure counts, and
 * getFormattedThroughput turns throughput into text.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper

data class HttpResult(
    @Expose
    @SerializedName("local_datetime")
    val localDatetime: String?,
    @Expose
    @SerializedName("utc_datetime")
    val utcDatetime: String?,
    @SerializedName("pre_test_utc_datetime")
    val preTestTimestamp: String?,
    @Expose
    @SerializedName("target")
    val target: String?,
    @Expose
    @SerializedName("successes")
    val success: Int?,
    @Expose
    @SerializedName("failures")
    val failure: Int?,
    @Expose
    @SerializedName("thread_count")
    val threadCount: Int?,
    @Expose
    @SerializedName("duration")
    val duration: Int?,
    @Expose
    @SerializedName("warmup_duration")
    val warmupDuration: Int?,
    @Expose
    @SerializedName("warmup_bytes")
    val warmupBytes: Int?,
    @Expose
    @SerializedName("bytes_transferred")
    val bytesTransferred: Int?,
    @Expose
    @SerializedName("throughput")
    val throughput: Int?,
    @Expose
    @SerializedName("intermediates")
    override var intermediates: Map<Int, Int>? = null,
    @Expose
    @SerializedName("environment")
    override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {

    /**
     * Null counts as zero, e.g. warmupBytes 2000 with bytesTransferred null gives 2000.
     */
    override val usage: Long
        get() = ((warmupBytes ?: 0) + (bytesTransferred ?: 0)).toLong()

    /**
     * Null in either count gives false, as does successes 2 with failures 0.
     */
    override fun isSuccess() = (success == 1) && (failure == 0)

    /**
     * Returns null when throughput is null; otherwise the value goes through
     * convertBytesToMegabits and is formatted to the given significant figures.
     */
    fun getFormattedThroughput(significantFigures: Int) =
        throughput?.let { it.toDouble().convertBytesToMegabits().localised(significantFigures) }

    companion object {
        /** The failure count of a failed run; a successful run has one less. */
        const val Failure = 1

        private val dateTime = IDateTimeHelper.instance()
    }
}
