package com.calvevik.android

/**
 * name gives the object name "TTJITTER", not "unit_jitter".
 */
object TTJITTER : TestType(resultKey = "unit_jitter") {
    override val name: String get() = this.javaClass.simpleName
}
