/*
 * Singleton test type with result key unit_upload, named after its own class.
 */
package com.calvevik.android

object TTUPLOAD : TestType(resultKey = "unit_upload") {
    override val name: String = TTUPLOAD::class.java.simpleName
}
