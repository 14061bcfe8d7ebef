/*
 * Top-level login reply; success is judged from the HTTP response and body presence, not from code
 * or message.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponseBody(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: LoginDataResponseBody?
)
