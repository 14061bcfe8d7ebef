package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Other facts about the test: whether the device holds measurement credentials.
 */
data class Other(
    @Expose @SerializedName("has_credentials") val hasCredentials: Boolean? = null
) : Serializable
