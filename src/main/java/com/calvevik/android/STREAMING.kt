package com.calvevik.android

/**
 * name gives the object name "STREAMING", not "youtube".
 */
object STREAMING : TestType(resultKey = "youtube") {
    override val name: String get() = this.javaClass.simpleName
}
