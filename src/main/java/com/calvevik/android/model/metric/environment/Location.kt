package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The last known location, as the local store holds it.
 */
data class Location(
    @Expose @SerializedName("latitude") val latitude: Double? = null,
    @Expose @SerializedName("longitude") val longitude: Double? = null,
    @Expose @SerializedName("accuracy") val accuracy: Accuracy? = null,
    @Expose @SerializedName("time") val time: String? = null,
    @Expose @SerializedName("vertical_accuracy_meters") val verticalAccuracyMeters: Float? = null,
    @Expose @SerializedName("speed") val speed: Float? = null,
    @Expose @SerializedName("speed_accuracy_meters_per_second") val speedAccuracyMetersPerSecond: Float? = null
) : Serializable
