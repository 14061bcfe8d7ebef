package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Horizontal and vertical accuracy of a location fix, in metres.
 */
data class Accuracy(
    @Expose @SerializedName("horizontal") val horizontal: Int? = null,
    @Expose @SerializedName("vertical") val vertical: Int? = null
) : Serializable
