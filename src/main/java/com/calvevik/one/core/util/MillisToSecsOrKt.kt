/*
 * Converts nullable milliseconds to truncated whole seconds, so 1999 gives 1 and null stays null.
 */
package com.calvevik.one.core.util

fun Long?.millisToSeconds() : Int? {
    return this?.div(1000.0)?.toInt()
}
