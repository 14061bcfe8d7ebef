package com.calvevik.android.model.domain

import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import f7.a_2
import f7.c_2

/**
 * Every measured field is nullable, and only intermediates and environment have defaults, so those
 * two are the only arguments a caller may omit. They are also the only var properties, since they
 * override IResult members.
 */
data class YouTubeResult(
    @a_2
    @c_2("local_datetime")
    val localDateTime: String?,

    @a_2
    @c_2("utc_datetime")
    val utcDateTime: String?,

    @a_2
    @c_2("target")
    val target: String?,

    @a_2
    @c_2("successes")
    val success: Int?,

    @a_2
    @c_2("failures")
    val failure: Int?,

    @a_2
    @c_2("duration")
    val duration: Int?,

    @a_2
    @c_2("status_code")
    val statusCode: Int?,

    @a_2
    @c_2("video_url")
    val videoUrl: String?,

    @a_2
    @c_2("host_address")
    val hostAddress: String?,

    @a_2
    @c_2("video_format")
    val videoFormat: String?,

    @a_2
    @c_2("frame_resolution")
    val frameResolution: String?,

    @a_2
    @c_2("video_mode")
    val videoMode: String?,

    @a_2
    @c_2("stream_quality")
    val streamQuality: String?,

    @a_2
    @c_2("video_bitrate")
    val videoBitrate: Int?,

    @a_2
    @c_2("downloaded_video_duration")
    val downloadedVideoDuration: Int?,

    @a_2
    @c_2("video_transfer_time")
    val videoTransferTime: Int?,

    @a_2
    @c_2("video_downloaded_bytes")
    val videoDownloadedBytes: Int?,

    @a_2
    @c_2("video_transfer_throughput")
    val videoTransferThroughput: Int?,

    @a_2
    @c_2("audio_transfer_time")
    val audioTransferTime: Int?,

    @a_2
    @c_2("audio_downloaded_bytes")
    val audioDownloadedBytes: Int?,

    @a_2
    @c_2("audio_transfer_throughput")
    val audioTransferThroughput: Int?,

    @a_2
    @c_2("complete_throughput")
    val completeThroughput: Int?,

    @a_2
    @c_2("number_of_stalls")
    val numberOfStalls: Int?,

    @a_2
    @c_2("average_stall_duration")
    val averageStallDuration: Int?,

    @a_2
    @c_2("start_delay")
    val startDelay: Int?,

    @a_2
    @c_2("prebuffer_time")
    val preBufferTime: Int?,

    @a_2
    @c_2("time_to_connect")
    val timeToConnect: Int?,

    @a_2
    @c_2("video_time_to_connect")
    val videoTimeToConnect: Int?,

    @a_2
    @c_2("audio_time_to_connect")
    val audioTimeToConnect: Int?,

    @a_2
    @c_2("intermediates")
    override var intermediates: Map<Int, Int>? = null,

    @a_2
    @c_2("environment")
    override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {

    // Only exactly one success and zero failures passes. A null in either field fails, as does
    // success = 2 with failure = 0.
    override fun isSuccess(): Boolean = (success == 1) && (failure == 0)

    // Total bytes downloaded for audio and video
    override fun getUsage(): Long {
        // Missing byte counts count as 0, so audio null and video 5000 gives 5000.
        return ((audioDownloadedBytes ?: 0) + (videoDownloadedBytes ?: 0)).toLong()
    }
}
