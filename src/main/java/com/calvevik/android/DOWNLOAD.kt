/*
 * Declares the singleton test type keyed "download", named after its own class.
 */
package com.calvevik.android

object DOWNLOAD : TestType("download"){
    override val name: String = DOWNLOAD::class.java.simpleName
}
