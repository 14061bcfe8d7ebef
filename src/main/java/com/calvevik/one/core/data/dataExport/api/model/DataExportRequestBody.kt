/*
 * JSON request body for the export call; each field is serialized under its same-named key.
 */
package com.calvevik.one.core.data.dataExport.api.model

import com.google.gson.annotations.SerializedName

data class DataExportRequestBody(
    @SerializedName("deviceIds") val deviceIds: List<String>,
    @SerializedName("dateFrom") val dateFrom: String,
    @SerializedName("dateTo") val dateTo: String
)
