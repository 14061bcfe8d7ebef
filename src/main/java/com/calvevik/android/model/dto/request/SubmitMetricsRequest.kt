package com.calvevik.android.model.dto.request

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.metric.Metrics
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A V1 submission: who sends it (agent, panel, app), the metrics and how the test was run.
 */
data class SubmitMetricsRequest(
    @Expose @SerializedName("calvevik") val calvevik: Int?,
    @Expose @SerializedName("agentId") val agentId: String?,
    @Expose @SerializedName("panelId") val panelId: Int?,
    @Expose @SerializedName("anonymised") val anonymised: Boolean?,
    @Expose @SerializedName("source") val source: String?,
    @Expose @SerializedName("metrics") val data: Metrics?,
    @Expose @SerializedName("testConductedInVehicle") val inVehicle: Boolean?,
    @Expose @SerializedName("testConductedUsingExternalAntenna") val externalAntenna: Boolean?,
    @Expose @SerializedName("contactDetails") val contactDetails: SKContactDetails?,
    @Expose @SerializedName("scheduledTest") val scheduledTest: Boolean?,
    @Expose @SerializedName("submissionCategory") val submissionCategory: SKSubmissionCategory?,
    @Expose @SerializedName("testStartTime") val timestamp: String?,
    @Expose @SerializedName("appName") val appName: String?
) : Serializable
