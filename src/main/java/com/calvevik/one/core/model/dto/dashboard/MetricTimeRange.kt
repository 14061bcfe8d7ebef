/*
 * Time range bounds mapped from the JSON keys from and to, kept as nullable strings, the same
 * shape as the date range.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricTimeRange(
        @SerializedName("from")
        @Expose
        val timeFrom: String?,
        @SerializedName("to")
        @Expose
        val timeTo: String?
)
