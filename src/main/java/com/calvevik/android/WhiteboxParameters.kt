/*
 * Process-wide mutable settings: a host string plus thread counts and durations keyed by test
 * type.
 */
package com.calvevik.android

object WhiteboxParameters {

    var host: String = ""
    var threads: MutableMap<TestType, Int> = mutableMapOf()
    var duration: MutableMap<TestType, Int> = mutableMapOf()

}
