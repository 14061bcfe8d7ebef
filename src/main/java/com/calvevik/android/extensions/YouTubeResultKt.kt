/*
 * Converts the model-layer YouTubeResult into the domain YouTubeResult of the same name, which is
 * why the receiver type is written fully qualified.
 */
package com.calvevik.android.extensions

import com.calvevik.android.model.domain.YouTubeResult

/**
 * Success becomes a 1/0 count and failure is its complement, so a successful result maps to
 * success 1, failure 0. The videoUrl field fills both target and videoUrl. Most numeric fields go
 * through toInt, which can drop a fractional part or range depending on the source type, while
 * statusCode, numberOfStalls and the text fields are copied as they are.
 */
fun com.calvevik.android.model.YouTubeResult.map() =
    YouTubeResult(
        localDateTime = localDateTime,
        utcDateTime = utcDateTime,
        target = videoUrl,
        success = if (success) 1 else 0,
        failure = if (!success) 1 else 0,
        duration = duration.toInt(),
        statusCode = statusCode,
        videoUrl = videoUrl,
        hostAddress = hostAddress,
        videoFormat = videoFormat,
        frameResolution = frameResolution,
        videoMode = videoMode,
        streamQuality = streamQuality,
        videoBitrate = videoBitrate.toInt(),
        downloadedVideoDuration = downloadedVideoDuration.toInt(),
        videoTransferTime = videoTransferTime.toInt(),
        videoDownloadedBytes = videoDownloadedBytes.toInt(),
        videoTransferThroughput = videoTransferThroughput.toInt(),
        audioTransferTime = audioTransferTime.toInt(),
        audioDownloadedBytes = audioDownloadedBytes.toInt(),
        audioTransferThroughput = audioTransferThroughput.toInt(),
        completeThroughput = completeThroughput.toInt(),
        numberOfStalls = numberOfStalls,
        averageStallDuration = averageStallDuration.toInt(),
        startDelay = startDelay.toInt(),
        preBufferTime = preBufferTime.toInt(),
        timeToConnect = timeToConnect.toInt(),
        videoTimeToConnect = videoTimeToConnect.toInt(),
        audioTimeToConnect = audioTimeToConnect.toInt()
    )
