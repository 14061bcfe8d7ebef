package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo

/**
 * Columns of a triggered (measurement-unit) upload; this build has no writer for them.
 */
data class TTUploadResultEntity(
    @ColumnInfo(name = "upload_id")
    val uploadId: Long? = null,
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
    @ColumnInfo(name = "fetch_time")
    val fetchTime: Int? = null,
    @ColumnInfo(name = "bytes_total")
    val bytesTotal: Int? = null,
    @ColumnInfo(name = "bytes_sec")
    val bytesSec: Int? = null,
    @ColumnInfo(name = "bytes_sec_interval")
    val bytesSecInterval: Int? = null,
    @ColumnInfo(name = "warmup_time")
    val warmupTime: Int? = null,
    @ColumnInfo(name = "warmup_bytes")
    val warmupBytes: Int? = null,
    @ColumnInfo(name = "sequence")
    val sequence: Int? = null,
    @ColumnInfo(name = "threads")
    val threads: Int? = null,
    @ColumnInfo(name = "tcp_retransmission")
    val tcpRetransmission: Int? = null,
    @ColumnInfo(name = "ip_version")
    val ipVersion: Int? = null,
    @ColumnInfo(name = "success")
    val success: Boolean? = null,
)
