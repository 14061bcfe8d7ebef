/*
 * Singleton test type keyed "latency", whose name is its simple class name.
 */
package com.calvevik.android

object LATENCY : TestType("latency") {
    override val name: String = LATENCY::class.java.simpleName
}
