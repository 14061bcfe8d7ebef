/*
 * Gson model for the caller's IP address and ISP name; a missing JSON key leaves that field null.
 */
package com.calvevik.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IspData(
        @SerializedName("ip") @Expose
        val ipAddress: String?,
        @SerializedName("isp_name") @Expose
        val ispName: String?
)
