package com.calvevik.android.model.dto.response

import com.calvevik.android.model.domain.Data
import com.google.gson.annotations.SerializedName

/**
 * A unit's answer to a status request.
 */
data class StatusResponse(
    @SerializedName("data") val responseData: Data?
)
