/*
 * Pairs a nullable panel number with a nullable unit id for Gson.
 */
package com.calvevik.one.core.model.domain

import com.google.gson.annotations.SerializedName


data class Unit(
    @SerializedName("panel") val panel: Int?,
    @SerializedName("unitId") val unitId: Int?
)
