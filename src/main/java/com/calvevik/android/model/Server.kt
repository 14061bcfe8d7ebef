package com.calvevik.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A measurement server from the server list, with its distance from the device when known.
 */
data class Server(
    @Expose @SerializedName("distance") val distance: Double?,
    @Expose @SerializedName("hostname") val hostname: String,
    @Expose @SerializedName("latitude") val latitude: Double?,
    @Expose @SerializedName("location") val location: String?,
    @Expose @SerializedName("longitude") val longitude: Double?
) : Serializable
