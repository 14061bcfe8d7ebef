package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The active network connection as the network state reports it.
 */
data class Network(
    @Expose @SerializedName("is_connected") val isConnected: Boolean? = null,
    @Expose @SerializedName("is_available") val isAvailable: Boolean? = null,
    @Expose @SerializedName("is_roaming") val isRoaming: Boolean? = null,
    @Expose @SerializedName("is_fail_over") val isFailOver: Boolean? = null,
    @Expose @SerializedName("is_connected_or_connecting") val isConnectedOrConnecting: Boolean? = null,
    @Expose @SerializedName("type_name") val typeName: String? = null,
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("sub_type") val subType: Int? = null,
    @Expose @SerializedName("sub_type_name") val subTypeName: String? = null,
    @Expose @SerializedName("network_type") val networkType: String? = null,
    @Expose @SerializedName("connection_type") val connectionType: String? = null,
    @Expose @SerializedName("cellular_technology") val cellularTechnology: String? = null,
    @Expose @SerializedName("state") val state: String? = null
) : Serializable
