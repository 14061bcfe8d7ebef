package com.calvevik.android.model.device.model

import com.google.gson.annotations.SerializedName

/**
 * The download speed that this device reached, for the limit check.
 */
data class DeviceLimitRequestBody(
    @SerializedName("device_download_bytes_sec") val deviceDownloadBytesSec: Int
)
