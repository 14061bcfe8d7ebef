/*
 * Holds a schedule's raw per-test sections, parsed from JSON under the keys named in each
 * annotation. Any section may be null when its key is absent; the conversion functions turn a null
 * section into defaults.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ScheduleRaw(
    @Expose @SerializedName("latency") val latencyConfiguration: LatencyConfigurationRaw?,
    @Expose @SerializedName("download") val downloadConfiguration: DownloadConfigurationRaw?,
    @Expose @SerializedName("upload") val uploadConfiguration: UploadConfigurationRaw?,
    @Expose @SerializedName("webget") val webGetConfiguration: WebGetConfigurationRaw?,
    @Expose @SerializedName("youtube") val youTubeConfiguration: YouTubeConfigurationRaw?,
) : Serializable
