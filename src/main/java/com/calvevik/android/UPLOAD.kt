/*
 * Singleton test type with result key upload, named after its own class.
 */
package com.calvevik.android

object UPLOAD : TestType(resultKey = "upload") {
    override val name: String = UPLOAD::class.java.simpleName
}
