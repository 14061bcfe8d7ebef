/*
 * Gson-serializable pair of network type and override network type labels.
 */
package com.calvevik.android.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TelephonyDisplayNetworkType(
    @Expose
    @SerializedName("network_type")
    var networkType: String?,

    @Expose
    @SerializedName("override_network_type")
    var overrideNetworkType: String?,
) : Serializable {
}
