/*
 * Sends collected metrics through MetricApiClient and turns every outcome, including any thrown
 * Exception, into a Result. A caller holding a SubmitMetricsRequest can post it directly with the
 * V1 call, or convert it with getBdcPayload first and post the converted body with the V2 call,
 * which uses the V2 schema service.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.dto.response.SubmitMetricsResponse
import com.calvevik.android.model.interactor.BaseInteractor
import com.calvevik.android.network.client.MetricApiClient

class SubmitMetricsInteractor(private val client: MetricApiClient) : BaseInteractor() {

    /**
     * Conversion step needed before submitMetricsV2, which accepts only the BDC request type.
     */
    internal fun getBdcPayload(payload: SubmitMetricsRequest): BDCSubmitMetricsRequest {
        return payload.toBDCRequestBody();
    }

    suspend fun submitMetricsV1(payload: SubmitMetricsRequest): Result<SubmitMetricsResponse> = try {
        val client = this.client.service().submitMetricsAsyncV1(payload)
        if (client.isSuccessful) {
            Result.Success(client.body())
        } else {
            // An unsuccessful reply keeps its status code and the response's own message, whereas
            // V2 takes its error text from serverErrorMessage.
            Result.Error(client.code(), client.message())
        }
    } catch (e: Exception) {
        Result.Exception(e)
    }

    suspend fun submitMetricsV2(payload: BDCSubmitMetricsRequest): Result<SubmitMetricsResponse> = try {
        // Sends the BDC payload to the V2 ingestion endpoint.
        val client = this.client.service(SKSchemaVersion.V2.value).submitMetricsAsyncV2("https://ingestion-api.example/ingest/mobile-sdk", payload)
        if (client.isSuccessful) {
            Result.Success(client.body())
        } else {
            Result.Error(client.code(), serverErrorMessage(client))
        }
    } catch (e: Exception) {
        Result.Exception(e)
    }
}
