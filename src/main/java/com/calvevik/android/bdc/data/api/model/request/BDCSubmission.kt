package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One device's test: who ran it, on which network and in what conditions, and its BDC tests.
 */
data class BDCSubmission(
    @Expose @SerializedName("timestamp") val deviceTimestamp: String?,
    @Expose @SerializedName("endpoint_type") val endpointType: String?,
    @Expose @SerializedName("manufacturer") val manufacturer: String?,
    @Expose @SerializedName("model") val model: String?,
    @Expose @SerializedName("firmware") val firmware: String?,
    @Expose @SerializedName("modem_firmware") val modemFirmware: String?,
    @Expose @SerializedName("endpoint_id") val deviceId: String?,
    @Expose @SerializedName("collection_app_name") val appName: String?,
    @Expose @SerializedName("collection_app_version") val collectionAppVersion: String?,
    @Expose @SerializedName("cellular_operator_name") val cellularOperatorName: String?,
    @Expose @SerializedName("sim_country") val simCountry: String?,
    @Expose @SerializedName("sim_network") val simNetwork: String?,
    @Expose @SerializedName("mobile_country_code") val mobileCountryCode: String?,
    @Expose @SerializedName("mobile_network_code") val mobileNetworkCode: String?,
    @Expose @SerializedName("in_vehicle") val inVehicle: Boolean?,
    @Expose @SerializedName("external_antenna") val externalAntenna: Boolean?,
    @Expose @SerializedName("scheduled_test") val scheduledTest: Boolean?,
    @Expose @SerializedName("tests") val tests: BDCTest?
)
