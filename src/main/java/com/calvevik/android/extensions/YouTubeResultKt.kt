package com.calvevik.android.extensions

import com.calvevik.android.model.domain.YouTubeResult

/**
 * Converts the model result to the domain class. The receiver is fully qualified because the
 * import binds the short name YouTubeResult to the domain class. Each run counts exactly once:
 * success gives resultsOk 1 and resultsError 0, and failure gives the reverse.
 */
fun com.calvevik.android.model.YouTubeResult.map() =
    YouTubeResult(
        beginDate = localDateTime,
        beginDateUTC = utcDateTime,
        url = videoUrl,
        resultsOk = if (success) 1 else 0,
        resultsError = if (!success) 1 else 0,
        duration = duration.toInt(),
        statusCode = statusCode,
        headLocationUrl = videoUrl,
        hostAddressString = hostAddress,
        video_downloadedFormat = videoFormat,
        video_frameResolution = frameResolution,
        video_resolutionMode = videoMode,
        video_qualityMode = streamQuality,
        video_averageBitRate = videoBitrate.toInt(),
        video_downloadedDuration = downloadedVideoDuration.toInt(),
        video_transferTime = videoTransferTime.toInt(),
        video_bytesDownloaded = videoDownloadedBytes.toInt(),
        video_transferThroughput = videoTransferThroughput.toInt(),
        audio_transferTime = audioTransferTime.toInt(),
        audio_downloadedBytes = audioDownloadedBytes.toInt(),
        audio_transferThroughput = audioTransferThroughput.toInt(),
        completeTransferThanfer = completeThroughput.toInt(),
        numOfStollsInDownload = numberOfStalls,
        averageStallDuration = averageStallDuration.toInt(),
        audioVideoStartDelay = startDelay.toInt(),
        bufferPreDownload = preBufferTime.toInt(),
        videoDNSTime = timeToConnect.toInt(),
        video_timeToConnect = videoTimeToConnect.toInt(),
        audio_timeToConnect = audioTimeToConnect.toInt()
    )
