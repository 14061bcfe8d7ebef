/*
 * Holds a finished test's results as nullable strings: five measurements, a trigger value for
 * each, and one web result.
 */
package com.calvevik.one.core.data.result.model

data class FinalResults(
    val download: String?,
    val upload: String?,
    val latency: String?,
    val packetLoss: String?,
    val jitter: String?,
    val triggerDownload: String?,
    val triggerUpload: String?,
    val triggerLatency: String?,
    val triggerPacketLoss: String?,
    val triggerJitter: String?,
    val webGet: String?
)
