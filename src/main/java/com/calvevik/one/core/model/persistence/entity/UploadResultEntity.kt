package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo
import com.calvevik.one.core.ext.toFormattedThroughput

/**
 * The upload part of a V1 result row, stored under the "upload_" column prefix.
 */
data class UploadResultEntity(
    @ColumnInfo(name = "upload_id")
    val uploadId: Long? = null,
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
    @ColumnInfo(name = "bytes_transferred")
    val bytesTransferred: Int? = null,
    @ColumnInfo(name = "throughput")
    val throughput: Int? = null,
    @ColumnInfo(name = "thread_count")
    val threadCount: Int? = null,
    @ColumnInfo(name = "warm_up_bytes")
    val warmUpBytes: Int? = null,
    @ColumnInfo(name = "warm_up_duration")
    val warmUpDuration: Int? = null,
) {
    /** Bytes per second shown as megabits per second; null when no throughput was stored. */
    fun getFormattedThroughput(significantFigures: Int) = throughput?.toFormattedThroughput(significantFigures)
}
