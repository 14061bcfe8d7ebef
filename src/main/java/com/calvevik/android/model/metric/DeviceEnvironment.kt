package com.calvevik.android.model.metric

import com.calvevik.android.model.metric.environment.Memory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The device, its software and its SIM, sent once with each submission.
 */
data class DeviceEnvironment(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("manufacturer") var manufacturer: String? = null,
    @Expose @SerializedName("model") var model: String? = null,
    @Expose @SerializedName("operating_system") var operatingSystem: String? = null,
    @Expose @SerializedName("operating_system_version") var operatingSystemVersion: String? = null,
    @Expose @SerializedName("application_version") var applicationVersion: String? = null,
    @Expose @SerializedName("application_version_code") var applicationVersionCode: Int? = null,
    @Expose @SerializedName("carrier_name") var carrierName: String? = null,
    @Expose @SerializedName("carrier_code") var carrierCode: String? = null,
    @Expose @SerializedName("mobile_country_code") var mobileCountryCode: String? = null,
    @Expose @SerializedName("mobile_network_code") var mobileNetworkCode: String? = null,
    @Expose @SerializedName("iso_country_code") var isoCountryCode: String? = null,
    @Expose @SerializedName("custom_data_tag") var customDataTag: String? = null,
    @Expose @SerializedName("test_mode") var testMode: String? = null,
    @Expose @SerializedName("memory") var memory: Memory? = null
) : Serializable
