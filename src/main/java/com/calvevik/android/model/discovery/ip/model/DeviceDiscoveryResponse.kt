/*
 * Top-level discovery reply: code and message fields plus a nullable list of device entries.
 */
package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

data class DeviceDiscoveryResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<DeviceDataResponse>?,
)
