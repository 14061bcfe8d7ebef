/*
 * Implements both token refresh paths against the authorization service, converting the request to
 * its raw form and mapping the response body to the domain type. The suspending path builds the
 * bearer header and delegates to a private overload, while the blocking path uses a synchronous
 * execute.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RawRefreshTokenRequest
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.dto.RefreshTokenResponse
import com.calvevik.one.core.network.client.AuthorizationClient

class RefreshTokenInteractor(private val client: AuthorizationClient) : IRefreshTokenInteractor {

    private suspend fun refresh(
        bearer: String,
        request: RawRefreshTokenRequest
    ): Result<RefreshTokenResponse> {
        return try {
            val response = client.service
                .refreshTokenAsync(bearer, request)

            // A successful response with a null body maps to a Success holding null.
            if (response.isSuccessful) Result.Success(response.body().toRefreshTokenResponse())
            else Result.Error(response.code(), response.message())
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

    override suspend fun refresh(
        request: RefreshTokenRequest,
        accessToken: String
    ): Result<RefreshTokenResponse> {
        // The suspending path adds the scheme prefix itself, so callers pass the bare token; for
        // example, abc becomes "Bearer abc".
        val bearer = "Bearer $accessToken"
        val rawRequest = request.toRaw()
        return refresh(bearer, rawRequest)
    }

    /**
     * Blocks the calling thread on execute(); bearer is sent exactly as given, so it must already
     * include any scheme prefix.
     */
    override fun refreshSync(
        bearer: String,
        request: RefreshTokenRequest
    ): Result<RefreshTokenResponse> =
        try {
            val response = client.service
                .refreshToken(bearer, request.toRaw())
                .execute()
            if (response.isSuccessful) Result.Success(response.body().toRefreshTokenResponse())
            else Result.Error(
                response.code(),
                response.message()
            )
        } catch (e: Exception) {
            Result.Exception(e)
        }
}
