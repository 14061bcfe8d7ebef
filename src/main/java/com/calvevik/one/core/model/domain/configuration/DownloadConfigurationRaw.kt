/*
 * Reads nullable download settings from JSON through Gson and turns them into a
 * DownloadConfiguration, filling missing fields with fixed values.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.scheduler.DownloadConfiguration
import java.io.Serializable

data class DownloadConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("threads") val threads: Int?,
    @Expose @SerializedName("port") val port: Int?,
    @Expose @SerializedName("duration") val duration: Long?,
) : Serializable

/**
 * A null receiver gives DownloadConfiguration.default; otherwise only absent fields fall back, so
 * {"threads":5} yields disabled, 5 threads, port 6500, duration 10.
 */
fun DownloadConfigurationRaw?.downloadConfiguration(): DownloadConfiguration = if (this != null)
    DownloadConfiguration(
        this.enabled ?: false,
        this.threads ?: 3,
        this.port ?: 6500,
        this.duration ?: 10L
    ) else DownloadConfiguration.default
