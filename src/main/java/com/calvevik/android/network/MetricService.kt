/*
 * Retrofit endpoints for device registration and metric upload, each returning Response so the
 * caller checks the HTTP status.
 */
package com.calvevik.android.network

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.dto.response.RegisterDeviceResponse
import com.calvevik.android.model.dto.response.SubmitMetricsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MetricService {
    /**
     * Paths without a leading slash are appended to the base URL's path.
     */
    @POST("register/mobile")
    suspend fun registerDeviceAsync(
        @Body payload: RegisterDeviceRequest,
    ): Response<RegisterDeviceResponse>

    @POST("ingest/cell-survey")
    suspend fun submitMetricsAsyncV1(
        @Body payload: SubmitMetricsRequest,
    ): Response<SubmitMetricsResponse>

    /**
     * V2 protocol, posted to the given URL
     */
    @POST
    suspend fun submitMetricsAsyncV2(
        @Url url: String,
        @Body payload: BDCSubmitMetricsRequest,
    ): Response<SubmitMetricsResponse>
}
