/*
 * Holds the hostname, port, path and size settings for a speed test.
 */
package com.calvevik.one.executor

data class SpeedTestConfig(
    val hostname: String,
    val port: Int,
    val path: String,
    val size: Int
)
