package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to POST /units/{unit}/analytics: the metric's points, per split group.
 */
data class DashboardMetricResponse(
    @SerializedName("data")
    @Expose
    val data: List<MetricData>?
)
