/*
 * Data part of a login reply; login reads both tokens from here to store them.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

data class LoginDataResponseBody(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: RefreshTokenResponseBody
)
