package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The DHCP lease of the Wi-Fi or Ethernet connection.
 */
data class Dhcp(
    @Expose @SerializedName("ip_address") val ipAddress: String? = null,
    @Expose @SerializedName("gateway") val gateway: String? = null,
    @Expose @SerializedName("net_mask") val netMask: String? = null,
    @Expose @SerializedName("dns1") val dns1: String? = null,
    @Expose @SerializedName("dns2") val dns2: String? = null,
    @Expose @SerializedName("server_address") val serverAddress: String? = null,
    @Expose @SerializedName("lease_duration") val leaseDuration: Int? = null
) : Serializable
