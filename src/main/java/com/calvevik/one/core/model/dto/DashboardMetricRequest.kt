package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricDateRange
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of POST /units/{unit}/analytics: one metric (HistoricalResultMetric.testId), averaged
 * per timeAggregation (ChartResultPeriod) between two days.
 */
data class DashboardMetricRequest(
    @SerializedName("metric")
    @Expose
    val metric: String,
    @SerializedName("timeAggregation")
    @Expose
    val timeAggregation: String,
    @SerializedName("dateRange")
    @Expose
    val dateRange: MetricDateRange
)
