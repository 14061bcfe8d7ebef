/*
 * Maps one device entry of the discovery JSON by its SerializedName keys, so a property such as
 * ispPackage can differ from its key.
 */
package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

data class DeviceDataResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("base") val base: String?,
    @SerializedName("isp") val isp: String?,
    @SerializedName("package") val ispPackage: String?,
    @SerializedName("panel") val panel: PanelResponse?,
    @SerializedName("is_triggerable") val isTriggerable: Boolean,
)
