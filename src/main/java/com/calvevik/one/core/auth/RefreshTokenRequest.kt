package com.calvevik.one.core.auth

/**
 * Asks for a new access token with the stored refresh token.
 */
data class RefreshTokenRequest(val refreshToken: String)
