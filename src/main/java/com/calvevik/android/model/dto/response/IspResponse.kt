package com.calvevik.android.model.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The ISP service's answer: the address the request came from and the ISP that holds it.
 */
data class IspResponse(
    @Expose @SerializedName("data") val data: Data
) {
    data class Data(
        @Expose @SerializedName("ip_address") val ipAddress: String?,
        @Expose @SerializedName("isp_name") val ispName: String?
    )
}
