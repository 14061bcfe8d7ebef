/*
 * Posts a metric request for one unit, substituting unitId into the path, where Retrofit
 * URL-encodes it by default, and returns the raw Response so callers check the status code
 * themselves.
 */
package com.calvevik.one.core.network

import com.calvevik.one.core.model.dto.DashboardMetricRequest
import com.calvevik.one.core.model.dto.DashboardMetricResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DashboardService {
    @Headers("Accept: application/json")
    @POST("/units/{unit}/analytics")
    suspend fun fetchDataAsync(
        @Header("Authorization") authorisation: String,
        @Path("unit") unitId: String,
        @Body request: DashboardMetricRequest,
    ): Response<DashboardMetricResponse>
}
