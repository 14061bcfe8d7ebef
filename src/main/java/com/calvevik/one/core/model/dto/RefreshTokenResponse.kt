package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

/**
 * A renewed access token, as the app uses it.
 */
data class RefreshTokenResponse(val refreshTokenData: RefreshTokenData?)
