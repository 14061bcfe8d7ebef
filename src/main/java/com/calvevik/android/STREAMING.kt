package com.calvevik.android

/**
 * getName gives the object name "STREAMING", not "youtube".
 */
object STREAMING : TestType(name = "youtube") {
    override fun getName() = this.javaClass.simpleName
}
