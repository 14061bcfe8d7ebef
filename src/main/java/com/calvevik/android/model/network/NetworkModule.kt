/*
 * Builds the app's OkHttp client with 15-second connect, read and write timeouts, HTTP/1.1 only,
 * the bearer-token interceptor and the token-refresh authenticator.
 */
package com.calvevik.android.model.network

import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.concurrent.TimeUnit

abstract class NetworkModule {
    companion object  {
        private const val TIMEOUT_SECONDS = 15L

        internal fun provideOkHttp(
            authTokenInterceptor: AuthTokenInterceptor,
            refreshTokenAuthenticator: RefreshTokenAuthenticator
        ): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                // Restrict connections to HTTP/1.1 only
                .protocols(object : ArrayList<Protocol>() {
                    init {
                        add(Protocol.HTTP_1_1)
                    }
                })
                .authenticator(refreshTokenAuthenticator)
                .addInterceptor(authTokenInterceptor)
                .build()
        }
    }
}
