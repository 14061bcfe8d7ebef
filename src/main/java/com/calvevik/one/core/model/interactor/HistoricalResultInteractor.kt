/*
 * Runs the metric fetch as a suspending call and maps every outcome to a Result, so callers never
 * see a thrown exception.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.dto.DashboardMetricRequest
import com.calvevik.one.core.model.dto.DashboardMetricResponse
import com.calvevik.one.core.network.client.HistoricalResultClient

class HistoricalResultInteractor(private val client: HistoricalResultClient) {

    suspend fun loadMetric(
        authorisation: String,
        unit: String,
        request: DashboardMetricRequest
    ): Result<DashboardMetricResponse> {
        return try {
            val response = client.service
                .fetchDataAsync(authorisation, unit, request)

            // A 2xx response yields Success with the possibly null body; any other status keeps
            // its code and message in Error.
            if (response.isSuccessful) Result.Success(response.body())
            else Result.Error(response.code(), response.message())
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

}
