package com.calvevik.android.model.metric.result

import com.calvevik.android.model.metric.TestEnvironment
import java.io.Serializable

/**
 * The result of one test: its progress samples, the environment around it and the bytes it used.
 * Serializable, as the results cache keeps results in a serialized file until they are submitted.
 */
interface IResult : Serializable {
    var intermediates: Map<Int, Int>?
    var environment: TestEnvironment?
    val usage: Long

    fun isSuccess(): Boolean
}
