/*
 * Refresh token with its expiry, mapped from the JSON keys token and expiresAt, both kept as
 * strings.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("token")
    @Expose
    val token: String,
    @SerializedName("expiresAt")
    @Expose
    val expiry: String
)
