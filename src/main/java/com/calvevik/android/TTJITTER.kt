package com.calvevik.android

/**
 * getName gives the object name "TTJITTER", not "unit_jitter".
 */
object TTJITTER : TestType(name = "unit_jitter") {
    override fun getName() = this.javaClass.simpleName
}
