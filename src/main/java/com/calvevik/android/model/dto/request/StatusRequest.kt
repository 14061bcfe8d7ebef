package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.UnitData
import com.google.gson.annotations.SerializedName

/**
 * Asks a unit for its status and the actions it offers.
 */
data class StatusRequest(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: UnitData
)
