/*
 * A refresh reply counts as successful when either its code or its message matches.
 */
@file:JvmName("RefreshTokenResponseKt")

package com.calvevik.android.model.authentication.model.response

fun RefreshTokenResponse.isSuccessful() = code == "OK" || message == "Request successful"
