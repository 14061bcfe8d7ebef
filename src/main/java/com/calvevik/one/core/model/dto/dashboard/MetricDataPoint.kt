/*
 * A single metric sample: a date string from the JSON key dtime and a numeric value from
 * metricValue.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricDataPoint(
    @SerializedName("dtime")
    @Expose
    val date: String,
    @SerializedName("metricValue")
    @Expose
    val value: Double
)
