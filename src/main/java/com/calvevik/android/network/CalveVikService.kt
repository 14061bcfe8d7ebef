/*
 * Retrofit endpoints for ISP lookup and server-list download on the main API.
 */
package com.calvevik.android.network

import com.calvevik.android.model.Server
import com.calvevik.android.model.dto.response.IspResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface CalveVikService {
    /**
     * The leading slash resolves against the host root; non-2xx replies throw here, unlike the
     * Response variant below.
     */
    @GET("/isp")
    suspend fun loadIspInfo(): IspResponse

    @GET("/isp")
    suspend fun loadIspInfoAsync(): Response<IspResponse>

    /**
     * Downloads the server list from the given URL.
     */
    @GET
    suspend fun loadServerListAsync(
        @Url downloadServersURL: String,
    ): Response<List<Server>>
}
