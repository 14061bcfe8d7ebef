package com.calvevik.android

/**
 * getName gives the object name "TTDOWNLOAD", not "unit_download".
 */
object TTDOWNLOAD : TestType(name = "unit_download") {
    override fun getName() = this.javaClass.simpleName
}
