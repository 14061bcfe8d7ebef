/*
 * Implements TestResults as a HashMap with String keys, so each property reads and writes a fixed
 * map key while per-test results share the same map under each TestType's resultKey.
 */
package com.calvevik.android.model.metric

import com.calvevik.android.TestType
import com.calvevik.android.model.metric.result.IResult

class TestResultsImpl: HashMap<String, Any?>, TestResults {
    constructor () {}
    /**
     * Runs the empty constructor first, then stores testId under the "testId" entry.
     */
    constructor (testId: String) : this() {
        this.testId = testId
    }

    override var testId: String?
        get() {
            // toString turns any non-null stored value into text, even one put into the map
            // directly.
            return get("testId")?.toString()
        }
        set(value) {
            put("testId", value)
        }

    override var uuid: String?
        get() {
            return get("uuid")?.toString()
        }
        set(value) {
            put("uuid", value)
        }

    override var submission: String?
        get() {
            return get("submission")?.toString()
        }
        set(value) {
            put("submission", value)
        }

    override var errorCode: Int?
        get() {
            // Casts rather than converts, so a stored non-Int value throws ClassCastException.
            return get("errorCode") as Int?
        }
        set(value) {
            put("errorCode", value)
        }

    override var errorMessage: String?
        get() {
            return get("errorMessage")?.toString()
        }
        set(value) {
            put("errorMessage", value)
        }

    override var isCached: Boolean
        get() {
            // Non-null cast: while the "isCached" entry is absent, reading throws instead of
            // returning false.
            return get("isCached") as Boolean
        }
        set(value) {
            put("isCached", value)
        }

    // Metadata entries (testId, uuid, ...) share the map with the results, so only IResult values are counted
    override fun hasSuccessful(): Boolean {
        return values.count { each -> (each as? IResult)?.isSuccess() == true } > 0
    }

    override fun set(testType: TestType, result: IResult?) {
        // Passing null keeps the key with a null value, which hasSuccessful does not count.
        put(testType.resultKey, result)
    }

    override fun get(testType: TestType): IResult? {
        // Returns null when no result or a null one is stored for this type.
        return get(testType.resultKey) as IResult?
    }
}
