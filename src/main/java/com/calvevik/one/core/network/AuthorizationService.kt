/*
 * Retrofit declarations for login and token renewal; renewal comes as both a suspend call and a
 * Retrofit Call, each posting to /renew with an Authorization header and a JSON Accept header.
 */
package com.calvevik.one.core.network

import com.calvevik.one.core.auth.RawRefreshTokenRequest
import com.calvevik.one.core.model.dto.LoginRequest
import com.calvevik.one.core.model.dto.LoginResponse
import com.calvevik.one.core.model.dto.RawRefreshTokenResponse

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthorizationService {

    @POST("/login")
    suspend fun loginAsync(@Body request: LoginRequest): Response<LoginResponse>

    @Headers("Accept: application/json")
    @POST("/renew")
    suspend fun refreshTokenAsync(
        @Header("Authorization") authorisation: String,
        @Body request: RawRefreshTokenRequest,
    ): Response<RawRefreshTokenResponse>

    @Headers("Accept: application/json")
    @POST("/renew")
    fun refreshToken(
        @Header("Authorization") authorisation: String,
        @Body request: RawRefreshTokenRequest,
    ): Call<RawRefreshTokenResponse>
}
