package com.calvevik.android.bdc.data.api.model.request

import com.calvevik.android.model.metric.environment.Location
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A download or upload test in BDC form, with the cells and locations seen while it ran.
 */
data class BDCHttpResult(
    @Expose @SerializedName("cells") val cells: List<BDCCell>,
    @Expose @SerializedName("timestamp") val timeStamp: String,
    @Expose @SerializedName("duration") val duration: Int,
    @Expose @SerializedName("bytes_received") val bytesReceived: Int,
    @Expose @SerializedName("throughput") val throughput: Int,
    @Expose @SerializedName("warmup_duration") val warmupDuration: Int,
    @Expose @SerializedName("warmup_bytes") val warmupBytes: Int,
    @Expose @SerializedName("locations") val locations: List<Location>,
    @Expose @SerializedName("urls") val urls: List<String>,
    @Expose @SerializedName("success_flag") val successFlag: Boolean,
    @Expose @SerializedName("connected_at_end") val connectedAtEnd: Boolean,
    @Expose @SerializedName("available_at_end") val availableAtEnd: Boolean,
    @Expose @SerializedName("roaming_at_end") val roamingAtEnd: Boolean,
    @Expose @SerializedName("mobile_carrier_aggregation") val mobileCarrierAggregation: Boolean?,
    @Expose @SerializedName("connection_type") val connectionType: String
)
