/*
 * Declares the Retrofit endpoint that posts an export request and returns the raw response, body
 * included.
 */
package com.calvevik.one.core.data.dataExport.api

import com.calvevik.one.core.data.dataExport.api.model.DataExportRequestBody

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface DataExportApiService {

    @POST("mobile/export")
    @Streaming
    fun getDataExport(
        @Body requestBody: DataExportRequestBody
    ): Single<Response<ResponseBody>>
}
