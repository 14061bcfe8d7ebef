/*
 * Date range bounds mapped from the JSON keys from and to, kept as nullable strings.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricDateRange(
        @SerializedName("from")
        @Expose
        val dateFrom: String?,
        @SerializedName("to")
        @Expose
        val dateTo: String?
)
