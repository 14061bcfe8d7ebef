/*
 * Sends export requests through the API obtained from SKApiClient and passes the Retrofit response
 * back unchanged.
 */
package com.calvevik.one.core.data.dataExport.api

import com.calvevik.one.core.data.dataExport.api.model.DataExportRequestBody
import com.calvevik.one.core.network.v2.SKApiClient

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response

class DataExportRequester(private val skApiClient: SKApiClient)  {
    /**
     * getDataExportApi() is called again on every request.
     */
    fun getDataExport(requestBody: DataExportRequestBody): Single<Response<ResponseBody>> =
        skApiClient.getDataExportApi().getDataExport(requestBody)
}
