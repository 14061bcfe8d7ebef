package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One cell seen during a test; cellConnection 1 marks the primary (serving) cell.
 */
data class BDCCell(
    @Expose @SerializedName("timestamp") val timeStamp: String?,
    @Expose @SerializedName("primary_cell_id") val primaryCellId: Long?,
    @Expose @SerializedName("physical_cell_id") val physicalCellId: Int?,
    @Expose @SerializedName("cell_connection") val cellConnection: Int,
    @Expose @SerializedName("network_generation") val networkGeneration: String,
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("signal_strength_dbm") val signalStrengthDbm: Int?,
    @Expose @SerializedName("rssi") val rssi: Int?,
    @Expose @SerializedName("rsrp") val rsrp: Int?,
    @Expose @SerializedName("rsrq") val rsrq: Int?,
    @Expose @SerializedName("rssnr") val rssnr: Int?,
    @Expose @SerializedName("cqi") val cqi: Int?,
    @Expose @SerializedName("band_number") val bandNumber: String?,
    @Expose @SerializedName("bandwidth") val bandwidth: Double?,
    @Expose @SerializedName("earfcn") val earfcn: Int?,
    @Expose @SerializedName("ss_rssnr") val ssRssnr: Int?,
    @Expose @SerializedName("ss_rsrp") val ssRsrp: Int?,
    @Expose @SerializedName("ss_rsrq") val ssRsrq: Int?
)
