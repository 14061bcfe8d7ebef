/*
 * Holds a device model's download limit, in bytes per second, as a response returns it.
 */
package com.calvevik.android.model.device.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a device model's limits under data.
 */
data class DeviceLimitResponseBody(
    @SerializedName("data") val data: DeviceLimitData?
)

/**
 * Either field may be absent.
 */
data class DeviceLimitData(
    @SerializedName("model") val model: String?,
    @SerializedName("device_download_limit_bytes_sec") val deviceDownloadLimitBytesSec: Int?
)
