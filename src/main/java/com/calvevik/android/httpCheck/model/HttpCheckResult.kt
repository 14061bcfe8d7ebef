/*
 * Holds one HTTP check's outcome as nullable error, response code, byte count and timing fields,
 * with Gson-exposed intermediates and environment.
 */
package com.calvevik.android.httpCheck.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

data class HttpCheckResult(
    val errorString: String? = null,
    val responseTime: Long? = null,
    val bytesReceived: Long? = null,
    val connectionTime: Long? = null,
    val secureConnectionTime: Long? = null,
    val timeToFirstByte: Long? = null,
    val dnsLookupTime: Long? = null,
    val responseCode: Int? = null,
    val timestamp: Long? = null,
    val waitTime: Long? = null,
    @Expose
    @SerializedName("intermediates")
    override var intermediates: Map<Int, Int>? = null,
    @Expose
    @SerializedName("environment")
    override var environment: TestEnvironment? = TestEnvironment()
) : IResult {
    /**
     * A missing byte count reports zero usage; for example, null gives 0L and 2048 gives 2048.
     */
    override val usage: Long get() = bytesReceived ?: 0L

    /**
     * Success depends only on errorString being null, so a response code of 500 alone still counts
     * as success.
     */
    override fun isSuccess(): Boolean = errorString == null
}
