package com.calvevik.android

/**
 * Process-wide mutable settings visible to every reader.
 */
object WhiteboxParameters {

    var host: String = ""
    /**
     * Declared as Map, so updates replace the whole map.
     */
    var threads: Map<TestType, Int> = mutableMapOf()
    var duration: Map<TestType, Int> = mutableMapOf()

}
