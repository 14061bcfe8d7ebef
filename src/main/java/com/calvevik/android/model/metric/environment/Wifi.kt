/*
 * Carries one set of Wi-Fi connection readings as nullable fields that Gson maps to snake_case
 * JSON keys, and that Java serialization can write because the class is Serializable.
 */
package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Wifi(
    @SerializedName("frequency")
    @Expose
    var frequency: Int?,
    @SerializedName("hidden_ssid")
    @Expose
    val hiddenSsid: Boolean?,
    @SerializedName("link_speed")
    @Expose
    var linkSpeed: Int?,
    @SerializedName("network_id")
    @Expose
    var networkId: Int?,
    @SerializedName("rssi")
    @Expose
    var rssi: Int?,
    @SerializedName("ssid")
    @Expose
    var ssid: String?,
    @SerializedName("supplicant_state")
    @Expose
    val supplicantState: String?
) : Serializable
