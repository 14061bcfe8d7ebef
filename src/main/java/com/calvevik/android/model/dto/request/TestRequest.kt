package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.TestData
import com.google.gson.annotations.SerializedName

/**
 * Asks a unit to run one of its actions.
 */
data class TestRequest(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: TestData
)
