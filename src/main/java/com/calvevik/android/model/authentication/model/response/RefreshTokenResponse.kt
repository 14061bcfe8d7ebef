/*
 * Refresh-token reply envelope; its code and message are what the isSuccessful extension checks.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: RefreshTokenData,
)
