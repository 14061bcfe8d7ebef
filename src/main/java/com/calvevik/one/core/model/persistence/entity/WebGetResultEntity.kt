package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo
import com.calvevik.android.extensions.localised

/**
 * The webGet part of a V1 result row, stored under the "web_get_" column prefix.
 */
data class WebGetResultEntity(
    @ColumnInfo(name = "web_get_id")
    val webGetId: Long? = null,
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
    @ColumnInfo(name = "time_to_connect")
    val timeToConnect: Int? = null,
    @ColumnInfo(name = "time_to_first_byte")
    val timeToFirstByte: Int? = null,
    @ColumnInfo(name = "time_to_page_load")
    val timeToPageLoad: Int? = null,
    @ColumnInfo(name = "bytes_transferred")
    val bytesTransferred: Int? = null,
) {
    /** Stored in microseconds; shown in milliseconds. */
    fun getFormattedTimeToPageLoad(significantFigures: Int) =
        timeToPageLoad?.let { (it / 1000.0).localised(significantFigures) }
}
