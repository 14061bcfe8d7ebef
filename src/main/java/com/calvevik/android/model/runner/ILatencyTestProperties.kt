/*
 * Declares the serializable settings for a latency test: target host and port, packet and timing
 * parameters, and an optional timeout.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.model.agent.runner.properties.ITestProperties
import java.io.Serializable

interface ILatencyTestProperties : ITestProperties, Serializable {
    val host: String
    val port: Int
    val packetCount: Int?
    val packetInterval: Int?
    val percentile: Int?
    val pingIntervalMicroSecs: Int?

    val updateInterval: Float?
    val timeoutSeconds: Int?
}
