/*
 * Refresh token with its expiry, read by Gson from token and expiresAt; login stores only the
 * token string.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class RefreshTokenResponseBody(@SerializedName("token") val token: String?,
                                    @SerializedName("expiresAt") val expiryDateTime: DateTime?)
