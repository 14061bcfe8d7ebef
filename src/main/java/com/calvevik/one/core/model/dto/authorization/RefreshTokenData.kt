/*
 * Parsed response that carries a single access token, typed as a non-null String.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("accessToken")
    @Expose
    val accessToken: String
)
