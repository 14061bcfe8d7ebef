/*
 * Extension mappers between the domain refresh types and the raw wire forms that the authorization
 * service sends and receives.
 */
@file:JvmName("RefreshTokenInteractorKt")

package com.calvevik.one.core.model.interactor

import com.calvevik.one.core.auth.RawRefreshTokenRequest
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.dto.RawRefreshTokenResponse
import com.calvevik.one.core.model.dto.RefreshTokenResponse

fun RefreshTokenRequest.toRaw() = RawRefreshTokenRequest(this.refreshToken)

/**
 * A null raw body stays null.
 */
fun RawRefreshTokenResponse?.toRefreshTokenResponse() =
    if (this != null) RefreshTokenResponse(this.refreshTokenData) else null
