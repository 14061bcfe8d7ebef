package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo

/**
 * The youTube part of a V1 result row, stored under the "youtube_" column prefix.
 */
data class YouTubeResultEntity(
    @ColumnInfo(name = "youtube_id")
    val youtubeId: Long? = null,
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
    @ColumnInfo(name = "audio_downloaded_bytes")
    val audioDownloadedBytes: Int? = null,
    @ColumnInfo(name = "audio_time_to_connect")
    val audioTimeToConnect: Int? = null,
    @ColumnInfo(name = "audio_transfer_throughput")
    val audioTransferThroughput: Int? = null,
    @ColumnInfo(name = "audio_transfer_time")
    val audioTransferTime: Int? = null,
    @ColumnInfo(name = "average_stall_duration")
    val averageStallDuration: Int? = null,
    @ColumnInfo(name = "complete_throughput")
    val completeThroughput: Int? = null,
    @ColumnInfo(name = "downloaded_video_duration")
    val downloadedVideoDuration: Int? = null,
    @ColumnInfo(name = "frame_resolution")
    val frameResolution: String? = null,
    @ColumnInfo(name = "host_address")
    val hostAddress: String? = null,
    @ColumnInfo(name = "number_of_stalls")
    val numberOfStalls: Int? = null,
    @ColumnInfo(name = "pre_buffer_time")
    val preBufferTime: Int? = null,
    @ColumnInfo(name = "start_delay")
    val startDelay: Int? = null,
    @ColumnInfo(name = "status_code")
    val statusCode: Int? = null,
    @ColumnInfo(name = "time_to_connect")
    val timeToConnect: Int? = null,
    @ColumnInfo(name = "video_downloaded_bytes")
    val videoDownloadedBytes: Int? = null,
    @ColumnInfo(name = "video_format")
    val videoFormat: String? = null,
    @ColumnInfo(name = "video_mode")
    val videoMode: String? = null,
    @ColumnInfo(name = "video_time_to_connect")
    val videoTimeToConnect: Int? = null,
    @ColumnInfo(name = "video_transfer_throughput")
    val videoTransferThroughput: Int? = null,
    @ColumnInfo(name = "video_transfer_time")
    val videoTransferTime: Int? = null,
    @ColumnInfo(name = "video_url")
    val videoUrl: String? = null,
    @ColumnInfo(name = "stream_quality")
    val streamQuality: String? = null,
    @ColumnInfo(name = "video_bitrate")
    val videoBitrate: Int? = null,
)
