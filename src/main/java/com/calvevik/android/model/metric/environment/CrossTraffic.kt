package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Traffic of other apps during a test: the per-second samples and their averages.
 */
data class CrossTraffic(
    @Expose @SerializedName("rx_bytes_avg_per_sec") val rxBytesAvgPerSec: Long? = null,
    @Expose @SerializedName("tx_bytes_avg_per_sec") val txBytesAvgPerSec: Long? = null,
    @Expose @SerializedName("rx_bytes_per_sec") val rxBytesPerSec: List<Long>? = null,
    @Expose @SerializedName("tx_bytes_per_sec") val txBytesPerSec: List<Long>? = null
) : Serializable
