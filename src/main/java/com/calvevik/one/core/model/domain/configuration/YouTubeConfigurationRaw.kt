/*
 * Holds the YouTube settings read from JSON by Gson. Every field is nullable, so absent keys stay
 * null until youTubeConfiguration() fills in defaults.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * maximumTimeConclusion is passed on unchanged, with no fallback, so it may stay null.
 */
data class YouTubeConfigurationRaw(
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("max_time")
    @Expose
    val maximumTime: Long?,
    @SerializedName("max_time_conclusion")
    @Expose
    val maximumTimeConclusion: Long?,
    @SerializedName("range")
    @Expose
    val range: Long?
) : Serializable {

}
