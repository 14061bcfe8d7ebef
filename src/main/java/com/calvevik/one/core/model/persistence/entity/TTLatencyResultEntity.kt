package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo

/**
 * Columns of a triggered (measurement-unit) latency test; this build has no writer for them.
 */
data class TTLatencyResultEntity(
    @ColumnInfo(name = "latency_id")
    val latencyId: Long? = null,
    @ColumnInfo(name = "local_date_time")
    val localDatetime: String? = null,
    @ColumnInfo(name = "utc_date_time")
    val utcDatetime: String? = null,
    @ColumnInfo(name = "unit_id")
    val unitId: Long? = null,
    @ColumnInfo(name = "target")
    val target: String? = null,
    @ColumnInfo(name = "address")
    val address: String? = null,
    @ColumnInfo(name = "packet_size")
    val packetSize: Int? = null,
    @ColumnInfo(name = "stream_rate")
    val streamRate: Int? = null,
    @ColumnInfo(name = "duration")
    val duration: Int? = null,
    @ColumnInfo(name = "tx_upstream")
    val txUpstream: Int? = null,
    @ColumnInfo(name = "tx_downstream")
    val txDownstream: Int? = null,
    @ColumnInfo(name = "rx_upstream")
    val rxUpstream: Int? = null,
    @ColumnInfo(name = "rx_downstream")
    val rxDownstream: Int? = null,
    @ColumnInfo(name = "up_jitter")
    val upJitter: Int? = null,
    @ColumnInfo(name = "down_jitter")
    val downJitter: Int? = null,
    @ColumnInfo(name = "loss")
    val loss: Int? = null,
    @ColumnInfo(name = "latency")
    val latency: Int? = null,
    @ColumnInfo(name = "mean_opinion_score")
    val meanOpinionScore: Double? = null,
    @ColumnInfo(name = "success")
    val success: Boolean? = null,
)
