package com.calvevik.android

/**
 * name gives the object name "TTDOWNLOAD", not "unit_download".
 */
object TTDOWNLOAD : TestType(resultKey = "unit_download") {
    override val name: String get() = this.javaClass.simpleName
}
