/*
 * Holds one export record: operator, device and app details, the submission type, the test results
 * and a UTC timestamp. Gson writes it under the snake_case keys given in @SerializedName.
 */
package com.calvevik.one.export.model.dto

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.model.domain.TestResults

@Keep
data class ExportDTO(
    @Expose @SerializedName("carrier_name") val carrierName: String?,
    @Expose @SerializedName("iso_country_code") val isoCountryCode: String?,
    @Expose @SerializedName("mobile_country_code") val mobileCountryCode: String?,
    @Expose @SerializedName("mobile_network_code") val mobileNetworkCode: String?,
    @Expose @SerializedName("operating_system_version") val operatingSystemVersion: String?,
    @Expose @SerializedName("manufacturer") val manufacturer: String?,
    @Expose @SerializedName("model") val model: String?,
    @Expose @SerializedName("version") val applicationVersion: String?,
    @Expose @SerializedName("submission_type") val submissionType: String?,
    @Expose @SerializedName("tests") val results: TestResults?,
    @Expose @SerializedName("utc_date_time") val utcDateTime: String?
)
