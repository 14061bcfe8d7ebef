/*
 * Request body carrying a refresh token, which Gson writes under the JSON key refreshToken.
 */
package com.calvevik.android.model.authentication.model.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestBody(@SerializedName("refreshToken") val refreshToken: String) {
    companion object {
        fun create(refreshToken: String) = RefreshTokenRequestBody(refreshToken)
    }
}
