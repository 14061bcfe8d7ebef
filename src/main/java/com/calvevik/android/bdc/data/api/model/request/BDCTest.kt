/*
 * Bundles download and upload HTTP results with a latency result, which Gson serializes under the
 * keys named in the annotations.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BDCTest(
    @Expose
    @SerializedName("download")
    val download: BDCHttpResult,

    @Expose
    @SerializedName("upload")
    val upload: BDCHttpResult,

    @Expose
    @SerializedName("latency")
    val latency: BDCLatencyResult
)
