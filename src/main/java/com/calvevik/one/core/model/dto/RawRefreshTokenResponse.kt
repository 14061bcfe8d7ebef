package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to POST /renew.
 */
data class RawRefreshTokenResponse(
    @SerializedName("data")
    @Expose
    val refreshTokenData: RefreshTokenData?
)
