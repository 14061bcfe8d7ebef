/*
 * Answers 401 responses from the main OkHttp client by refreshing the access token and returning a
 * retry request. authenticate first caps the chain of prior responses, then refreshes only when
 * the failed request still carries the stored access token. refreshAccessToken picks an API base
 * from the stored device type and region and saves the new token through TokenManager. The local
 * store keys access_token, refresh_token, region and device_type are shared with the code that
 * fills them, and region must be stored before any refresh.
 */
package com.calvevik.android.model.network

import com.google.gson.Gson
import com.calvevik.android.model.authentication.model.request.RefreshTokenRequestBody
import com.calvevik.android.model.authentication.model.response.RefreshTokenResponse
import com.calvevik.android.model.authentication.model.response.isSuccessful
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.ip.model.toIpVersion
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.api.RealSpeedApiService
import com.calvevik.android.model.network.clientBuilder.model.toRealSpeedRegion
import com.calvevik.android.model.network.model.RealSpeedApi
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.errorreporter.ErrorLog
import com.calvevik.errorreporter.ErrorReporter
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RefreshTokenAuthenticator(
    private val errorReporter: ErrorReporter,
    private val localStore: LocalStore,
    private val gson: Gson,
    private val tokenManager: TokenManager
) : Authenticator {

    companion object {
        /**
         * Compared against requestChainCount, so at most ten 401 responses in one chain trigger a
         * new attempt.
         */
        private const val MAX_RETRY_ATTEMPTS = 10
    }

    private fun buildRefreshTokenApiClient(ipVersion: IPVersion): Retrofit {
        // Throws instead of building a client with no region to put in the V4 URL.
        val region = localStore.get("region", "")?.toRealSpeedRegion() ?: throw RuntimeException(
            "Region not found in local store. Ensure device discovery is triggered, and region is stored before making API calls."
        )
        val baseUrl = if (ipVersion == IPVersion.V6) RealSpeedApi.REALSPEED_V6.url else {
            RealSpeedApi.REALSPEED_V4.url.replace("{region}", region.value)
        }

        // A plain client without the bearer interceptor or this authenticator, so a 401 from the
        // refresh call itself cannot re-enter authenticate.
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.create()
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    private fun hasAuthorizationHeader(request: Request): Boolean {
        // True only when the request carried the access token stored now; a different value means
        // another call already replaced it.
        val authHeader = "Bearer ${localStore.get("access_token", "")}"
        return request.header("Authorization") == authHeader
    }

    private fun refreshAccessToken(refreshToken: String): Single<RefreshTokenResponse> {
        val version = localStore.get("device_type", "")?.toIpVersion()

        if (version != null) {
            return buildRefreshTokenApiClient(version)
                .create(RealSpeedApiService::class.java)
                .refresh(RefreshTokenRequestBody.create(refreshToken))
                .doOnSuccess {
                    // Keeps the same refresh token and replaces only the access token.
                    tokenManager.storeAuthTokens(it.data.accessToken, refreshToken)
                }
        } else {
            return Single.error(Exception("Failed to find device type"))
        }
    }

    private fun requestChainCount(currentResponse: Response): Int {
        // Counts this response plus every prior one: a first 401 gives 1, and the eleventh in a
        // row gives 11, which exceeds the limit.
        var count = 1
        var response = currentResponse.priorResponse
        while (response != null) {
            count++
            response = response.priorResponse
        }
        return count
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (requestChainCount(response) > MAX_RETRY_ATTEMPTS) {
            errorReporter.recordError(ErrorLog(Exception("Max retry attempts for ${response.request.url}")))
            return null
        }

        var successfullyRefreshedToken = false
        val failedNetworkRequest = response.networkResponse?.request
        if (failedNetworkRequest != null && hasAuthorizationHeader(failedNetworkRequest)) {
            val refreshToken = localStore.get("refresh_token", "")

            if (!refreshToken.isNullOrEmpty()) {
                // successfullyRefreshedToken is read only after subscribe returns, so the retry
                // happens only if the success callback has run by then; an error or a false
                // isSuccessful leaves it false and the call ends with the 401.
                refreshAccessToken(refreshToken)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribe({ tokenResponse ->
                        successfullyRefreshedToken = tokenResponse.isSuccessful()
                    }, { error ->
                        errorReporter.recordError(ErrorLog(Exception(error)))
                    })
            }
        } else {
            // No stale token to refresh, because the request had no matching bearer header or
            // there was no network response, so the request is retried directly.
            successfullyRefreshedToken = true
        }

        return if (successfullyRefreshedToken) {
            // The retry does not pass through AuthTokenInterceptor again, since OkHttp runs
            // application interceptors once per call, so the current token is set here.
            if (response.request.header("Authorization") != null) {
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${localStore.get("access_token", "")}")
                    .build()
            } else response.request
        } else null
    }
}
