/*
 * Carries one latency test's settings as a plain value object, with equality and copying supplied
 * by the data class.
 */
package com.calvevik.android.model.runner

data class LatencyTestProperties(
    override val host: String,
    override val port: Int,
    override val packetCount: Int?,
    override val packetInterval: Int?,
    override val percentile: Int?,
    override val pingIntervalMicroSecs: Int?,

    override val updateInterval: Float?,
    override val timeoutSeconds: Int?,
) : ILatencyTestProperties
