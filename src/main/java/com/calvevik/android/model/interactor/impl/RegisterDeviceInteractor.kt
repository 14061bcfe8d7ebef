/*
 * Sends a device registration request and turns the HTTP outcome into a Result: a success gives
 * its body, any other status gives its code and message, and a thrown exception gives
 * Result.Exception.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.dto.response.RegisterDeviceResponse
import com.calvevik.android.network.client.MetricApiClient

class RegisterDeviceInteractor(
    private val client: MetricApiClient
) {
    suspend fun registerDevice(payload: RegisterDeviceRequest): Result<RegisterDeviceResponse> {
        return try {
            val response = client.service().registerDeviceAsync(payload)

            // isSuccessful covers codes 200 to 299, so a 409 reply becomes Result.Error(409,
            // message).
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                Result.Error(response.code(), response.message())
            }
        } catch (ex: Exception) {
            Result.Exception(ex)
        }
    }
}
