/*
 * Holds the outcome and measurements of one video streaming run: status, progress, URL and host,
 * format and quality labels, video and audio transfer times, bytes and throughput, stall counts
 * and delays, and connect times. Two constructors fill the same 26 measurement properties. The
 * second constructor also sets local and UTC timestamps, which otherwise stay null. The class is a
 * plain value carrier whose hand-written equals, hashCode and toString cover all 28 properties, so
 * any property added or removed must be added to or removed from all three. Only videoUrl and the
 * two timestamps can change after construction.
 */
package com.calvevik.android.model

/**
 * There is no primary constructor, only two secondary ones, so every val must be assigned in each
 * constructor body; adding a field means adding its assignment to both.
 */
class YouTubeResult {
    /**
     * Null unless set by the second constructor or assigned later; equals, hashCode and toString
     * all include it, and a null value hashes to 0.
     */
    var localDateTime: String? = null
    /**
     * Has the same lifecycle as localDateTime; nothing in this class checks the two values against
     * each other.
     */
    var utcDateTime: String? = null
    /**
     * From here on, every property except videoUrl is read-only and fixed by whichever constructor
     * ran.
     */
    val success: Boolean
    val progress: Double
    val statusCode: Int
    val duration: Double
    /**
     * Mutable, and part of equals and hashCode, so changing it while the object is a key in a
     * hash-based collection leaves the entry unreachable under its new hash.
     */
    var videoUrl: String
    val hostAddress: String
    val videoFormat: String
    val frameResolution: String
    val videoMode: String
    val streamQuality: String
    val videoBitrate: Double
    val downloadedVideoDuration: Double
    val videoTransferTime: Double
    val videoDownloadedBytes: Double
    val videoTransferThroughput: Double
    val audioTransferTime: Double
    val audioDownloadedBytes: Double
    val audioTransferThroughput: Double
    val completeThroughput: Double
    val numberOfStalls: Int
    val averageStallDuration: Double
    val startDelay: Double
    val preBufferTime: Double
    val timeToConnect: Double
    val videoTimeToConnect: Double
    val audioTimeToConnect: Double

    /**
     * Builds a result without timestamps, so it can equal only another result whose timestamps are
     * also null, unless they are assigned later.
     */
    constructor(
        success: Boolean,
        progress: Double,
        statusCode: Int,
        duration: Double,
        videoUrl: String,
        hostAddress: String,
        videoFormat: String,
        frameResolution: String,
        videoMode: String,
        streamQuality: String,
        videoBitrate: Double,
        downloadedVideoDuration: Double,
        videoTransferTime: Double,
        videoDownloadedBytes: Double,
        videoTransferThroughput: Double,
        audioTransferTime: Double,
        audioDownloadedBytes: Double,
        audioTransferThroughput: Double,
        completeThroughput: Double,
        numberOfStalls: Int,
        averageStallDuration: Double,
        startDelay: Double,
        preBufferTime: Double,
        timeToConnect: Double,
        videoTimeToConnect: Double,
        audioTimeToConnect: Double
    ) {
        // The assignments may come in any order; Kotlin only requires that each val is set exactly
        // once in every constructor.
        this.success = success
        this.progress = progress
        this.statusCode = statusCode
        this.duration = duration
        this.videoUrl = videoUrl
        this.hostAddress = hostAddress
        this.videoFormat = videoFormat
        this.frameResolution = frameResolution
        this.videoMode = videoMode
        this.streamQuality = streamQuality
        this.videoBitrate = videoBitrate
        this.downloadedVideoDuration = downloadedVideoDuration
        this.videoTransferTime = videoTransferTime
        this.videoDownloadedBytes = videoDownloadedBytes
        this.videoTransferThroughput = videoTransferThroughput
        this.audioTransferTime = audioTransferTime
        this.audioDownloadedBytes = audioDownloadedBytes
        this.audioTransferThroughput = audioTransferThroughput
        this.completeThroughput = completeThroughput
        this.numberOfStalls = numberOfStalls
        this.averageStallDuration = averageStallDuration
        this.startDelay = startDelay
        this.preBufferTime = preBufferTime
        this.timeToConnect = timeToConnect
        this.videoTimeToConnect = videoTimeToConnect
        this.audioTimeToConnect = audioTimeToConnect
    }

    /**
     * Does the same as the first constructor plus the two timestamps; the parameters here are
     * non-null even though the properties accept null.
     */
    constructor(
        localDateTime: String,
        utcDateTime: String,
        success: Boolean,
        progress: Double,
        statusCode: Int,
        duration: Double,
        videoUrl: String,
        hostAddress: String,
        videoFormat: String,
        frameResolution: String,
        videoMode: String,
        streamQuality: String,
        videoBitrate: Double,
        downloadedVideoDuration: Double,
        videoTransferTime: Double,
        videoDownloadedBytes: Double,
        videoTransferThroughput: Double,
        audioTransferTime: Double,
        audioDownloadedBytes: Double,
        audioTransferThroughput: Double,
        completeThroughput: Double,
        numberOfStalls: Int,
        averageStallDuration: Double,
        startDelay: Double,
        preBufferTime: Double,
        timeToConnect: Double,
        videoTimeToConnect: Double,
        audioTimeToConnect: Double
    ) {
        this.success = success
        this.progress = progress
        this.statusCode = statusCode
        this.duration = duration
        this.videoUrl = videoUrl
        this.hostAddress = hostAddress
        this.videoFormat = videoFormat
        this.frameResolution = frameResolution
        this.videoMode = videoMode
        this.streamQuality = streamQuality
        this.videoBitrate = videoBitrate
        this.downloadedVideoDuration = downloadedVideoDuration
        this.videoTransferTime = videoTransferTime
        this.videoDownloadedBytes = videoDownloadedBytes
        this.videoTransferThroughput = videoTransferThroughput
        this.audioTransferTime = audioTransferTime
        this.audioDownloadedBytes = audioDownloadedBytes
        this.audioTransferThroughput = audioTransferThroughput
        this.completeThroughput = completeThroughput
        this.numberOfStalls = numberOfStalls
        this.averageStallDuration = averageStallDuration
        this.startDelay = startDelay
        this.preBufferTime = preBufferTime
        this.timeToConnect = timeToConnect
        this.videoTimeToConnect = videoTimeToConnect
        this.audioTimeToConnect = audioTimeToConnect
        // The timestamps are set after the shared fields; the order has no effect because nothing
        // reads them during construction.
        this.localDateTime = localDateTime
        this.utcDateTime = utcDateTime
    }

    /**
     * Compares all 28 properties in declaration order and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Null or an object of another class returns false; the class is final by default, so this
        // amounts to requiring a YouTubeResult.
        if (other?.javaClass != javaClass)
            return false

        // A smart cast after the class check, which lets the comparisons below read the other
        // object's properties directly.
        other as YouTubeResult

        // Two null timestamps compare equal, so results from the first constructor match on the
        // measured fields alone.
        if (localDateTime != other.localDateTime) return false
        if (utcDateTime != other.utcDateTime) return false
        if (success != other.success) return false
        // Doubles are compared by value with == and no tolerance, so results that differ in any
        // fraction are unequal.
        if (progress != other.progress) return false
        if (statusCode != other.statusCode) return false
        if (duration != other.duration) return false
        if (videoUrl != other.videoUrl) return false
        if (hostAddress != other.hostAddress) return false
        if (videoFormat != other.videoFormat) return false
        if (frameResolution != other.frameResolution) return false
        if (videoMode != other.videoMode) return false
        if (streamQuality != other.streamQuality) return false
        if (videoBitrate != other.videoBitrate) return false
        if (downloadedVideoDuration != other.downloadedVideoDuration) return false
        if (videoTransferTime != other.videoTransferTime) return false
        if (videoDownloadedBytes != other.videoDownloadedBytes) return false
        if (videoTransferThroughput != other.videoTransferThroughput) return false
        if (audioTransferTime != other.audioTransferTime) return false
        if (audioDownloadedBytes != other.audioDownloadedBytes) return false
        if (audioTransferThroughput != other.audioTransferThroughput) return false
        if (completeThroughput != other.completeThroughput) return false
        if (numberOfStalls != other.numberOfStalls) return false
        if (averageStallDuration != other.averageStallDuration) return false
        if (startDelay != other.startDelay) return false
        if (preBufferTime != other.preBufferTime) return false
        if (timeToConnect != other.timeToConnect) return false
        if (videoTimeToConnect != other.videoTimeToConnect) return false
        if (audioTimeToConnect != other.audioTimeToConnect) return false

        return true
    }

    /**
     * Combines the same 28 properties as equals, in the same order, by multiplying by 31 and
     * adding each hash; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        // Null timestamps contribute 0. For example, with both timestamps null and success true,
        // the third step gives 31*(31*0+0)+1231 = 1231, or 1237 when success is false.
        var result = localDateTime?.hashCode() ?: 0
        result = 31 * result + (utcDateTime?.hashCode() ?: 0)
        result = 31 * result + success.hashCode()
        result = 31 * result + progress.hashCode()
        // statusCode and numberOfStalls are Ints, so their own values are added in place of a
        // hashCode() call.
        result = 31 * result + statusCode
        result = 31 * result + duration.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + hostAddress.hashCode()
        result = 31 * result + videoFormat.hashCode()
        result = 31 * result + frameResolution.hashCode()
        result = 31 * result + videoMode.hashCode()
        result = 31 * result + streamQuality.hashCode()
        result = 31 * result + videoBitrate.hashCode()
        result = 31 * result + downloadedVideoDuration.hashCode()
        result = 31 * result + videoTransferTime.hashCode()
        result = 31 * result + videoDownloadedBytes.hashCode()
        result = 31 * result + videoTransferThroughput.hashCode()
        result = 31 * result + audioTransferTime.hashCode()
        result = 31 * result + audioDownloadedBytes.hashCode()
        result = 31 * result + audioTransferThroughput.hashCode()
        result = 31 * result + completeThroughput.hashCode()
        result = 31 * result + numberOfStalls
        result = 31 * result + averageStallDuration.hashCode()
        result = 31 * result + startDelay.hashCode()
        result = 31 * result + preBufferTime.hashCode()
        result = 31 * result + timeToConnect.hashCode()
        result = 31 * result + videoTimeToConnect.hashCode()
        result = 31 * result + audioTimeToConnect.hashCode()
        return result
    }

    /**
     * Wraps the non-null String properties in single quotes but prints the nullable timestamps
     * bare, so an unset timestamp appears as null.
     */
    override fun toString(): String {
        return "YouTubeResult(localDateTime=$localDateTime, utcDateTime=$utcDateTime, success=$success, progress=$progress, statusCode=$statusCode, duration=$duration, videoUrl='$videoUrl', hostAddress='$hostAddress', videoFormat='$videoFormat', frameResolution='$frameResolution', videoMode='$videoMode', streamQuality='$streamQuality', videoBitrate=$videoBitrate, downloadedVideoDuration=$downloadedVideoDuration, videoTransferTime=$videoTransferTime, videoDownloadedBytes=$videoDownloadedBytes, videoTransferThroughput=$videoTransferThroughput, audioTransferTime=$audioTransferTime, audioDownloadedBytes=$audioDownloadedBytes, audioTransferThroughput=$audioTransferThroughput, completeThroughput=$completeThroughput, numberOfStalls=$numberOfStalls, averageStallDuration=$averageStallDuration, startDelay=$startDelay, preBufferTime=$preBufferTime, timeToConnect=$timeToConnect, videoTimeToConnect=$videoTimeToConnect, audioTimeToConnect=$audioTimeToConnect)"
    }
}
