/*
 * Wraps package data under the JSON "data" key, which is null when that key is absent.
 */
package com.calvevik.android.model.units.model

import com.google.gson.annotations.SerializedName


data class PackageResponse(
    @SerializedName("data") val data: PackageDataResponse?
)
