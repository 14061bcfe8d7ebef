/*
 * Holds the outcome of one YouTube streaming measurement: timestamps, target, success and failure
 * counts, video format details, transfer times, byte counts, throughputs, stall statistics and
 * connect delays. Gson maps each property to the snake_case key in its @SerializedName, and
 * @Expose keeps every field in the JSON even when Gson is set to skip unexposed fields. Through
 * IResult it reports whether the run succeeded and how many bytes it used.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

/**
 * Every property is nullable, so a partial JSON object still parses. Only intermediates and
 * environment have defaults: null and a fresh TestEnvironment.
 */
data class YouTubeResult(
    @Expose
    @SerializedName("local_datetime")
    val localDateTime: String?,

    @Expose
    @SerializedName("utc_datetime")
    val utcDateTime: String?,

    @Expose
    @SerializedName("target")
    val target: String?,

    @Expose
    @SerializedName("successes")
    val success: Int?,

    @Expose
    @SerializedName("failures")
    val failure: Int?,

    @Expose
    @SerializedName("duration")
    val duration: Int?,

    @Expose
    @SerializedName("status_code")
    val statusCode: Int?,

    @Expose
    @SerializedName("video_url")
    val videoUrl: String?,

    @Expose
    @SerializedName("host_address")
    val hostAddress: String?,

    @Expose
    @SerializedName("video_format")
    val videoFormat: String?,

    @Expose
    @SerializedName("frame_resolution")
    val frameResolution: String?,

    @Expose
    @SerializedName("video_mode")
    val videoMode: String?,

    @Expose
    @SerializedName("stream_quality")
    val streamQuality: String?,

    @Expose
    @SerializedName("video_bitrate")
    val videoBitrate: Int?,

    @Expose
    @SerializedName("downloaded_video_duration")
    val downloadedVideoDuration: Int?,

    @Expose
    @SerializedName("video_transfer_time")
    val videoTransferTime: Int?,

    @Expose
    @SerializedName("video_downloaded_bytes")
    val videoDownloadedBytes: Int?,

    @Expose
    @SerializedName("video_transfer_throughput")
    val videoTransferThroughput: Int?,

    @Expose
    @SerializedName("audio_transfer_time")
    val audioTransferTime: Int?,

    @Expose
    @SerializedName("audio_downloaded_bytes")
    val audioDownloadedBytes: Int?,

    @Expose
    @SerializedName("audio_transfer_throughput")
    val audioTransferThroughput: Int?,

    @Expose
    @SerializedName("complete_throughput")
    val completeThroughput: Int?,

    @Expose
    @SerializedName("number_of_stalls")
    val numberOfStalls: Int?,

    @Expose
    @SerializedName("average_stall_duration")
    val averageStallDuration: Int?,

    @Expose
    @SerializedName("start_delay")
    val startDelay: Int?,

    @Expose
    @SerializedName("prebuffer_time")
    val preBufferTime: Int?,

    @Expose
    @SerializedName("time_to_connect")
    val timeToConnect: Int?,

    @Expose
    @SerializedName("video_time_to_connect")
    val videoTimeToConnect: Int?,

    @Expose
    @SerializedName("audio_time_to_connect")
    val audioTimeToConnect: Int?,

    @Expose
    @SerializedName("intermediates")
    override var intermediates: Map<Int, Int>? = null,

    @Expose
    @SerializedName("environment")
    override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {

    // A run counts as a success only when exactly one success and zero failures were recorded. A
    // null in either field fails its equality check, so success=1 with failure=null gives false.
    override fun isSuccess(): Boolean = (success == 1) && (failure == 0)

    // Total bytes downloaded for audio and video
    override val usage: Long get() {
        // Missing byte counts count as zero, so audio 2000 with video null yields 2000L. The sum
        // is widened to Long only after it is computed.
        return ((audioDownloadedBytes ?: 0) + (videoDownloadedBytes ?: 0)).toLong()
    }
}
