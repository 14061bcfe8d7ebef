/*
 * Fetches the caller's IP address and ISP name through the API client's service and wraps the
 * outcome in a Result, so any exception comes back as Result.Exception instead of being thrown. A
 * blocking variant runs the same suspend call for callers outside coroutines.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.isp.IIspRepository
import com.calvevik.android.network.isp.IspInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class IspRepository internal constructor(
        private val client: ApiClient
) : IIspRepository {

    override suspend fun fetchIspInfo(): Result<IspInfo> {
        return try {
            val response = client.service.loadIspInfo()
            Result.Success(IspInfo(ip = response.data.ipAddress, ispName = response.data.ispName))
        } catch (ex: Exception) {
            Result.Exception(ex)
        }
    }

    override fun fetchIspInfoCompat(): Result<IspInfo> {
        // runBlocking holds the calling thread until the fetch returns, while the request itself
        // runs on the IO dispatcher.
        return runBlocking(Dispatchers.IO) {
            fetchIspInfo()
        }
    }
}
