package com.calvevik.one.core.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The body of POST /renew.
 */
data class RawRefreshTokenRequest(
    @SerializedName("refreshToken")
    @Expose
    val refreshToken: String
)
