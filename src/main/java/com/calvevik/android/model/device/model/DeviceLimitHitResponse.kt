package com.calvevik.android.model.device.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the outcome of a limit check under data.
 */
data class DeviceLimitHitResponse(
    @SerializedName("data") val data: DeviceLimitHitData
)

data class DeviceLimitHitData(
    @SerializedName("is_device_download_limit_hit") val isDeviceDownloadLimitHit: Boolean
)
