/*
 * Builds a dated request for one unit's metric and sends it through the historical-result
 * interactor with a bearer header, returning the interactor's Result unchanged.
 */
package com.calvevik.one.dashboard.model.repository

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.dto.DashboardMetricRequest
import com.calvevik.one.core.model.dto.DashboardMetricResponse
import com.calvevik.one.core.model.dto.dashboard.ChartResultPeriod
import com.calvevik.one.core.model.dto.dashboard.HistoricalResultMetric
import com.calvevik.one.core.model.dto.dashboard.MetricDateRange
import com.calvevik.one.core.model.interactor.HistoricalResultInteractor
import org.joda.time.LocalDate

/**
 * A unit's history of one metric over a period, as the analytics API averages it.
 */
class DashboardRepository(private val historicalResultInteractor: HistoricalResultInteractor) {

    suspend fun loadMetric(
        accessToken: String,
        unitId: Int,
        metric: HistoricalResultMetric,
        period: ChartResultPeriod
    ): Result<DashboardMetricResponse> {
        // The range ends today and starts period.delta days earlier. With a delta of 7, the start
        // is seven days before today, and both ends go out as yyyy-MM-dd strings.
        val today = LocalDate.now()
        val request = DashboardMetricRequest(
            metric = metric.testId,
            timeAggregation = period.timeAggregation,
            dateRange = MetricDateRange(today.minusDays(period.delta).toString(), today.toString())
        )
        // Callers pass the bare token, and the prefix is added here.
        return historicalResultInteractor.loadMetric("Bearer $accessToken", unitId.toString(), request)
    }
}
