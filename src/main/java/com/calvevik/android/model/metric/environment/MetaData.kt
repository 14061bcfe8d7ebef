package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Metadata sent with each submission.
 */
data class MetaData(
    @Expose @SerializedName("application_version") val applicationVersion: String? = null
) : Serializable
