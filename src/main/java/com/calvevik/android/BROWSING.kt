/*
 * Declares the singleton test type keyed "www", named after its own class.
 */
package com.calvevik.android

object BROWSING:TestType("www"){
    override val name: String = BROWSING::class.java.simpleName
}
