/*
 * Gson model of the ISP response envelope: a code, a message and nullable ISP data.
 */
package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName


data class GetISPResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ISPDataResponse?
)
