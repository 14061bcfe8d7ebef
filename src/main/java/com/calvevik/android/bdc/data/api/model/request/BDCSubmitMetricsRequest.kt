package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A V2 (BDC) submission as the ingestion API takes it; panelId is set only for anonymised requests.
 */
data class BDCSubmitMetricsRequest(
    @Expose @SerializedName("anonymised") val anonymised: Boolean?,
    @Expose @SerializedName("panelist") val panelId: Int?,
    @Expose @SerializedName("agent") val agent: String?,
    @Expose @SerializedName("schema_version") val schemaVersion: Int,
    @Expose @SerializedName("content") val body: BDCBody?
)
