/*
 * Raw web-get test settings read from JSON with snake_case keys such as connection_timeout. Every
 * field is nullable, so an absent key stays null until webGetConfiguration() replaces it with a
 * default.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WebGetConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("connection_timeout") val connectionTimeout: Long?,
    @Expose @SerializedName("transfer_timeout") val transferTimeout: Long?,
    @Expose @SerializedName("prefetch_name_lookup") val prefetchNameLookup: Int?,
) : Serializable
