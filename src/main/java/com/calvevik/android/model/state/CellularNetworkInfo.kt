package com.calvevik.android.model.state

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cell's identity and signal readings; cellularNetworkInfo() in cellinfo builds it by position.
 */
data class CellularNetworkInfo(
    @Expose @SerializedName("network_type") val networkType: String?,
    @Expose @SerializedName("mobile_country_code") val mobileCountryCode: Int?,
    @Expose @SerializedName("mobile_network_code") val mobileNetworkCode: Int?,
    @Expose @SerializedName("mobile_network_operator") val mobileNetworkOperator: Int?,
    @Expose @SerializedName("absolute_radio_frequency_channel_number") val absoluteRadioFrequencyChannelNumber: Int?,
    @Expose @SerializedName("base_station_identity_code") val baseStationIdentityCode: Int?,
    @Expose @SerializedName("cell_identity_id") val cellIdentityId: Int?,
    @Expose @SerializedName("location_area_code") val locationAreaCode: Int?,
    @Expose @SerializedName("asu_level") val asuLevel: Int?,
    @Expose @SerializedName("signal_strength_dbm") val signalStrengthDbm: Int?,
    @Expose @SerializedName("signal_level") val signalLevel: Int?,
    @Expose @SerializedName("timing_advance") val timingAdvance: Int?,
    @Expose @SerializedName("bandwidth") val bandwidth: Int?,
    @Expose @SerializedName("cell_identity") val cellIdentity: Long?,
    @Expose @SerializedName("physical_cell_identity") val physicalCellIdentity: Int?,
    @Expose @SerializedName("tracking_area_code") val trackingAreaCode: Int?,
    @Expose @SerializedName("signal_received_quality") val signalReceivedQuality: Int?,
    @Expose @SerializedName("signal_received_power") val signalReceivedPower: Int?,
    @Expose @SerializedName("signal_to_noise_ratio") val signalToNoiseRatio: Int?,
    @Expose @SerializedName("signal_received_quality_ss") val signalReceivedQualitySS: Int?,
    @Expose @SerializedName("signal_received_power_ss") val signalReceivedPowerSS: Int?,
    @Expose @SerializedName("signal_to_noise_ratio_ss") val signalToNoiseRatioSS: Int?,
    @Expose @SerializedName("channel_quality_indicator") val channelQualityIndicator: Int?,
    @Expose @SerializedName("latitude") val latitude: Int?,
    @Expose @SerializedName("longitude") val longitude: Int?,
    @Expose @SerializedName("network_id") val networkId: Int?,
    @Expose @SerializedName("system_id") val systemId: Int?,
    @Expose @SerializedName("cdma_ecio") val cdmaEcio: Int?,
    @Expose @SerializedName("cdma_dbm") val cdmaDbm: Int?,
    @Expose @SerializedName("cdma_level") val cdmaLevel: Int?,
    @Expose @SerializedName("evdo_dbm") val evdoDbm: Int?,
    @Expose @SerializedName("evdo_ecio") val evdoEcio: Int?,
    @Expose @SerializedName("evdo_level") val evdoLevel: Int?,
    @Expose @SerializedName("evdo_snr") val evdoSnr: Int?,
    @Expose @SerializedName("primary_scrambling_code") val primaryScramblingCode: Int?,
    @Expose @SerializedName("rssi") val rssi: Int?,
    @Expose @SerializedName("bands") val bands: String?,
    @Expose @SerializedName("carrier_aggregation") val carrierAggregation: Boolean?,
    @Expose @SerializedName("cell_connection") val cellConnection: Int?,
    @Expose @SerializedName("timestamp") val timestamp: String?
) : Serializable
