package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The latency test in BDC form; times are in microseconds, as the latency test reports them.
 */
data class BDCLatencyResult(
    @Expose @SerializedName("timestamp") val timeStamp: String?,
    @Expose @SerializedName("round_trip_time") val roundTripTime: Int?,
    @Expose @SerializedName("jitter") val jitter: Int?,
    @Expose @SerializedName("packets_sent") val packetsSent: Int?,
    @Expose @SerializedName("packets_received") val packetsReceived: Int?,
    @Expose @SerializedName("success_flag") val successFlag: Boolean
)
