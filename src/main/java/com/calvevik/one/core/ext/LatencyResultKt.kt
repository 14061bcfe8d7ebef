/*
 * Formats latency results as localised strings. Round-trip time and jitter are divided by 1000
 * before formatting. Packet loss becomes a percentage clamped to 0..100. Each returns null when
 * its inputs are missing.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.LatencyResult

fun LatencyResult.toFormattedLatency(
    significantFigures: Int
): String? = roundTripTime?.run {
    (this / 1000.0).localised(significantFigures)
}

fun LatencyResult.toFormattedJitter(
    significantFigures: Int
): String? = jitter?.run {
    (this / 1000.0).localised(significantFigures)
}

fun LatencyResult.toFormattedPacketLoss(
    significantFigures: Int
): String? {
    return if (packetsSent == null || packetsReceived == null) {
        null
    } else {
        // Loss is (sent - received) / sent * 100, so 100 sent and 97 received gives 3.0. More
        // received than sent gives a negative value, which the next branch turns into 0.
        val f: Double =
            packetsSent?.let { ((it.toDouble() - (packetsReceived?.toDouble() ?: 0.0)) / (packetsSent?.toDouble() ?: 1.0)) * 100.0 } ?: return null
        if (f.compareTo(0) < 0) {
            0.0.localised(significantFigures)
        } else if (f.compareTo(100) > 0) {
            100.0.localised(significantFigures)
        } else f.localised(significantFigures)
    }
}
