package com.calvevik.android.model.domain

import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import f7.Json
import f7.Optional

data class HttpResult(
    @Optional
    @Json("local_datetime")
    val localDatetime: String?,
    @Optional
    @Json("utc_datetime")
    val utcDatetime: String?,
    @Json("pre_test_utc_datetime")
    val preTestTimestamp: String?,
    @Optional
    @Json("target")
    val target: String?,
    @Optional
    @Json("successes")
    val success: Int?,
    @Optional
    @Json("failures")
    val failure: Int?,
    @Optional
    @Json("thread_count")
    val threadCount: Int?,
    @Optional
    @Json("duration")
    val duration: Int?,
    @Optional
    @Json("warmup_duration")
    val warmupDuration: Int?,
    @Optional
    @Json("warmup_bytes")
    val warmupBytes: Int?,
    @Optional
    @Json("bytes_transferred")
    val bytesTransferred: Int?,
    @Optional
    @Json("throughput")
    val throughput: Int?,
    @Optional
    @Json("intermediates")
    override var intermediates: Map<Int, Int>? = null,
    @Optional
    @Json("environment")
    override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {

    /**
     * Missing byte counts count as zero, so 500 warmup plus 2000 transferred gives 2500. The sum
     * is done in Int and only then widened to Long.
     */
    override val usage: Long
        get() = ((warmupBytes ?: 0) + (bytesTransferred ?: 0)).toLong()

    /**
     * Needs exactly one success and zero failures. Null in either field means not successful.
     */
    override fun isSuccess() = (success == 1) && (failure == 0)

    /**
     * Returns null when throughput is absent.
     */
    fun getFormattedThroughput(significantFigures: Int) =
        throughput?.let { localised(convertBytesToMegabits(it), significantFigures) }

    companion object {
        private val dateTime = IDateTimeHelper.instance()
    }
}
