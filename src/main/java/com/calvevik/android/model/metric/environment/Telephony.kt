package com.calvevik.android.model.metric.environment

import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.network.TelephonyDisplayNetworkType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Cellular state around a test, as TelephonyStatus reads it; its constructor takes these in order.
 */
data class Telephony(
    @Expose @SerializedName("connection_type") val connectionType: String? = null,
    @Expose @SerializedName("cellular_technology") val cellularTechnology: String? = null,
    @Expose @SerializedName("sim_country_code") val simCountryCode: String? = null,
    @Expose @SerializedName("sim_network_code") val simNetworkCode: String? = null,
    @Expose @SerializedName("sim_operator_name") val simOperatorName: String? = null,
    @Expose @SerializedName("cellular_country_code") val cellularCountryCode: String? = null,
    @Expose @SerializedName("cellular_network_code") val cellularNetworkCode: String? = null,
    @Expose @SerializedName("cellular_operator_name") val cellularOperatorName: String? = null,
    @Expose @SerializedName("cellular_network_info") val cellularNetworkInfo: CellularNetworkInfo? = null,
    @Expose @SerializedName("bandwidth") val bandwidth: String? = null,
    @Expose @SerializedName("cellular_strength_info") val cellularStrengthInfo: CellularNetworkInfo? = null,
    @Expose @SerializedName("telephony_display_network_type") val telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null,
    @Expose @SerializedName("nr_connected") val nrConnected: Boolean? = null,
    @Expose @SerializedName("all_cells") val allCells: List<CellularNetworkInfo?>? = null
) : Serializable
