/*
 * Gson-parsed login response holding an access token and a nested refresh token; either field may
 * be null.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginData(
        @SerializedName("accessToken")
        @Expose
        val accessToken: String?,
        @SerializedName("refreshToken")
        @Expose
        val refreshToken: RefreshToken?
)
