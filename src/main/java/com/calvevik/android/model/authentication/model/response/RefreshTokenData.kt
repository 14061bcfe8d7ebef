/*
 * Data part of a refresh-token reply, holding only the new access token.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

class RefreshTokenData(
    @SerializedName("accessToken")
    val accessToken: String,
)
