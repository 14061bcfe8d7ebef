/*
 * Raw upload-test settings read from JSON. Every field is nullable, so an absent key stays null
 * and uploadConfiguration() replaces it with a default.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("threads") val threads: Int?,
    @Expose @SerializedName("port") val port: Int?,
    @Expose @SerializedName("duration") val duration: Long?
) : Serializable
