/*
 * Holds the latency columns that Room embeds into a result row and derives display values from
 * them: packet loss as a percentage of packets sent, and round-trip time and jitter divided by
 * 1000 before localising. Each derived value is null whenever a source column it needs is null, so
 * missing data reaches the screen as null rather than zero.
 */
package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo
import com.calvevik.android.extensions.localised

/**
 * The latency part of a V1 result row, stored under the "latency_" column prefix.
 */
data class LatencyResultEntity(
    @ColumnInfo(name = "latency_id")
    val latencyId: Long? = null,
    @ColumnInfo(name = "local_date_time")
    val localDatetime: String? = null,
    @ColumnInfo(name = "utc_date_time")
    val utcDatetime: String? = null,
    @ColumnInfo(name = "target")
    val target: String? = null,
    @ColumnInfo(name = "duration")
    val duration: Int? = null,
    @ColumnInfo(name = "success")
    val success: Boolean? = null,
    @ColumnInfo(name = "stream_bits_per_sec")
    val streamBitsPerSec: Int? = null,
    @ColumnInfo(name = "packets_sent")
    val packetsSent: Int? = null,
    @ColumnInfo(name = "packets_received")
    val packetsReceived: Int? = null,
    @ColumnInfo(name = "jitter")
    val jitter: Int? = null,
    @ColumnInfo(name = "round_trip_time")
    val roundTripTime: Int? = null,
    @ColumnInfo(name = "status_code")
    val statusCode: Int? = null,
    @ColumnInfo(name = "mean_opinion_score")
    val meanOpinionScore: Double? = null,
) {
    /** Percent of sent packets lost, e.g. 200 sent and 190 received gives 5.0. */
    val packetLoss: Double?
        get() = if (packetsSent != null && packetsReceived != null && packetsSent != 0) {
            (packetsSent - packetsReceived.toDouble()) / packetsSent * 100
        } else null

    /** Stored in microseconds; shown in milliseconds. */
    fun getFormattedLatency(significantFigures: Int) =
        roundTripTime?.let { (it / 1000.0).localised(significantFigures) }

    /**
     * Same conversion as the latency: 2500 stored becomes 2.5 before it is passed to localised.
     */
    fun getFormattedJitter(significantFigures: Int) =
        jitter?.let { (it / 1000.0).localised(significantFigures) }

    /**
     * Null when packetLoss is null, which includes zero packets sent, so there is never a division
     * by zero.
     */
    fun getFormattedPacketLoss(significantFigures: Int) = packetLoss?.localised(significantFigures)
}
