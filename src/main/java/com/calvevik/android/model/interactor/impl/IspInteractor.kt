package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.response.IspResponse
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.network.client.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class IspInteractor internal constructor(private val client: ApiClient) : IIspInteractor {
    /**
     * Fetches the ISP information, wrapping any failure in a [Result].
     */
    override suspend fun fetchIspInfo(): Result<IspResponse?> {
        // Any thrown Exception becomes Result.Exception, so this method returns a Result instead
        // of throwing.
        return try {
            val response = client.service.loadIspInfoAsync()

            if (response.isSuccessful) {
                // A successful response may still carry a null body.
                Result.Success(response.body())
            } else {
                // Non-2xx responses keep the HTTP status code and message.
                Result.Error(response.code(), response.message())
            }
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

    /**
     * Blocking variant of [fetchIspInfo] for callers outside coroutines.
     */
    @Throws(InterruptedException::class)
    override fun fetchIspInfoAsyncCompat(): Result<IspResponse?> {
        // This blocks the calling thread until the request ends. It throws InterruptedException if
        // that thread is interrupted while waiting.
        return runBlocking(Dispatchers.IO) {
            // Switch explicitly on the IO thread.
            fetchIspInfo()
        }
    }
}
