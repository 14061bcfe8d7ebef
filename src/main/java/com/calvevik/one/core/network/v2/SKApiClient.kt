/*
 * Hands out the measurement API's services from the shared Retrofit of NetworkConnectionClient.
 */
package com.calvevik.one.core.network.v2

import com.calvevik.one.core.data.dataExport.api.DataExportApiService

/**
 * The measurement API's services.
 */
class SKApiClient(private val networkConnectionClient: NetworkConnectionClient) {

    /**
     * Each call creates a new service proxy.
     */
    fun getDataExportApi(): DataExportApiService =
        networkConnectionClient.retrofit.create(DataExportApiService::class.java)
}
