package com.calvevik.android.model.dto.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Registers this installation (uuid) for a panel, with its operating system, network provider and
 * phone.
 */
data class RegisterDeviceRequest(
    @Expose @SerializedName("panelId") val panelId: Int,
    @Expose @SerializedName("os") val os: String,
    @Expose @SerializedName("netProviderId") val netProviderId: String,
    @Expose @SerializedName("netProviderName") val netProviderName: String,
    @Expose @SerializedName("phoneMake") val phoneMake: String,
    @Expose @SerializedName("phoneModel") val phoneModel: String,
    @Expose @SerializedName("uuid") val uuid: String
)
