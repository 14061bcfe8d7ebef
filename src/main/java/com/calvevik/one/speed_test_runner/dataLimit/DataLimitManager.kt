/*
 * Declares one hook for adding an amount of data usage, which may be null.
 */
package com.calvevik.one.speed_test_runner.dataLimit

interface DataLimitManager {
    fun addUsage(usage: Long?)
}
