package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.LoginData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to POST /login: the access token and the refresh token.
 */
data class LoginResponse(
    @SerializedName("data")
    @Expose
    val loginData: LoginData?
)
