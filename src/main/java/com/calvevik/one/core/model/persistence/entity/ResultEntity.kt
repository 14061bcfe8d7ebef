package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored V1 test run: the connection it ran on, the chosen server ("host:::location:::distance")
 * and one embedded part per measurement. The columns are those of schema version 6
 * (ResultDatabaseMigration.MIGRATION_5_6); a part whose columns are all NULL reads back as null.
 */
@Entity(tableName = "result_entity")
data class ResultEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    val id: Long? = null,
    @ColumnInfo(name = "connection_type")
    val connectionType: String? = null,
    @ColumnInfo(name = "connection_name")
    val connectionName: String? = null,
    @ColumnInfo(name = "provider")
    val provider: String? = null,
    @ColumnInfo(name = "server")
    val server: String? = null,
    @ColumnInfo(name = "is_cached")
    val isCached: Boolean = false,
    @ColumnInfo(name = "is_scheduled")
    val isScheduled: Boolean = false,
    @ColumnInfo(name = "server_id")
    val serverId: String? = null,
    @ColumnInfo(name = "uuid")
    val uuid: String? = null,
    @ColumnInfo(name = "latitude")
    val latitude: Double? = null,
    @ColumnInfo(name = "longitude")
    val longitude: Double? = null,
    @ColumnInfo(name = "full_test_results")
    val fullTestResults: String? = null,
    @ColumnInfo(name = "local_date_time")
    val localDatetime: String? = null,
    @ColumnInfo(name = "utc_date_time")
    val utcDatetime: String? = null,
    @Embedded(prefix = "latency_")
    val latencyResultEntity: LatencyResultEntity? = null,
    @Embedded(prefix = "download_")
    val downloadResultEntity: DownloadResultEntity? = null,
    @Embedded(prefix = "upload_")
    val uploadResultEntity: UploadResultEntity? = null,
    @Embedded(prefix = "web_get_")
    val webGetResultEntity: WebGetResultEntity? = null,
    @Embedded(prefix = "youtube_")
    val youTubeResultEntity: YouTubeResultEntity? = null,
    @Embedded(prefix = "tt_download_")
    val ttDownloadResultEntity: TTDownloadResultEntity? = null,
    @Embedded(prefix = "tt_upload_")
    val ttUploadResultEntity: TTUploadResultEntity? = null,
    @Embedded(prefix = "tt_latency_")
    val ttLatencyResultEntity: TTLatencyResultEntity? = null,
) {
    /**
     * Whether the result holds the location it ran at, so that the map can show it.
     */
    fun isValid() = latitude != null && longitude != null
}
