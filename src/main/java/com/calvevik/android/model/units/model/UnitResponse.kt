/*
 * Maps a response's "code", "message" and "data" keys, each nullable, with "data" read as
 * UnitDataResponse.
 */
package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName


data class UnitResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val unitData: UnitDataResponse?
)
