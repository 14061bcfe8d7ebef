package com.calvevik.android.httpCheck.model

import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import f7.a_2
import f7.c_2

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
    @a_2
    @c_2("intermediates")
    override var intermediates: Map<Int, Int>? = null,
    @a_2
    @c_2("environment")
    override var environment: TestEnvironment? = TestEnvironment()
) : IResult {
    /**
     * A null byte count reports zero usage.
     */
    override fun getUsage(): Long = bytesReceived ?: 0L

    /**
     * Success depends only on errorString being null; responseCode is not checked, so an error
     * status still counts as success.
     */
    override val isSuccess: Boolean
        get() = errorString == null
}
