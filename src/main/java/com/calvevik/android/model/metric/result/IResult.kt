package com.calvevik.android.model.metric.result

import com.calvevik.android.model.metric.TestEnvironment

/**
 * The result of one test: its progress samples, the environment around it and the bytes it used.
 */
interface IResult {
    var intermediates: Map<Int, Int>?
    var environment: TestEnvironment?
    val usage: Long

    fun isSuccess(): Boolean
}
