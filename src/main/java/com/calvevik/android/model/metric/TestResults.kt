/*
 * Describes one test's record: identifiers, error details, a cache flag, and per-TestType result
 * slots accessed through set and get.
 */
package com.calvevik.android.model.metric

import com.calvevik.android.TestType
import com.calvevik.android.model.metric.result.IResult

interface TestResults {
    var testId: String?
    var uuid: String?
    var submission: String?
    var errorCode: Int?
    var errorMessage: String?
    var isCached: Boolean
    /**
     * True when at least one stored result reports success.
     */
    fun hasSuccessful(): Boolean
    fun set(testType: TestType, result: IResult?)
    fun get(testType: TestType): IResult?
}
