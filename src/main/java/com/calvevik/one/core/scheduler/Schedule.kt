/*
 * Holds each background test's settings as Serializable data classes. Each class has a companion
 * default, and the Schedule default gathers these into one schedule with every test off.
 */
package com.calvevik.one.core.scheduler

import java.io.Serializable

/**
 * Each test's settings in a schedule; default turns every test off.
 */
data class Schedule(
    val latency: LatencyConfiguration,
    val download: DownloadConfiguration,
    val upload: UploadConfiguration,
    val webGet: WebGetConfiguration,
    val youTube: YouTubeConfiguration
) : Serializable {
    companion object {
        /**
         * Built once from the five defaults below; each has enabled false, so no test runs under
         * this schedule.
         */
        val default = Schedule(
            LatencyConfiguration.default,
            DownloadConfiguration.default,
            UploadConfiguration.default,
            WebGetConfiguration.default,
            YouTubeConfiguration.default
        )
    }
}

/**
 * Every configuration class also implements Serializable, because Java serialization of a Schedule
 * needs each of its fields' classes to be serializable.
 */
data class LatencyConfiguration(val enabled: Boolean, val port: Int, val packetCount: Int) : Serializable {
    companion object {
        /**
         * Port 6003 and 200 packets, kept for when the test is turned on.
         */
        val default = LatencyConfiguration(false, 6003, 200)
    }
}

/**
 * duration is in milliseconds.
 */
data class DownloadConfiguration(val enabled: Boolean, val threads: Int, val port: Int, val duration: Long) : Serializable {
    companion object {
        /**
         * Three threads on port 6500; upload's default below has the same values.
         */
        val default = DownloadConfiguration(false, 3, 6500, 10L)
    }
}

data class UploadConfiguration(val enabled: Boolean, val threads: Int, val port: Int, val duration: Long) : Serializable {
    companion object {
        val default = UploadConfiguration(false, 3, 6500, 10L)
    }
}

/**
 * Timeouts are in milliseconds.
 */
data class WebGetConfiguration(
    val enabled: Boolean,
    val url: String,
    val connectionTimeout: Long,
    val transferTimeout: Long,
    val prefetchNameLookup: Int
) : Serializable {
    companion object {
        /**
         * Both timeouts are 30000 ms, that is 30 seconds, and prefetchNameLookup is 1.
         */
        val default = WebGetConfiguration(false, "", 30000L, 30000L, 1)
    }
}

/**
 * Times are in milliseconds.
 */
data class YouTubeConfiguration(
    val enabled: Boolean,
    val url: String,
    val maximumTime: Long,
    val range: Long,
    val maximumTimeConclusion: Long? = null
) : Serializable {
    companion object {
        /**
         * maximumTimeConclusion is left at its null default.
         */
        val default = YouTubeConfiguration(false, "", 10000L, 0L)
    }
}

/**
 * A frequency offered for scheduled tests: its name, an optional translation key and the interval.
 */
data class ScheduleFrequency(val description: String, val translation: String?, val interval: Long) : Serializable
