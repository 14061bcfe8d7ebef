/*
 * Provides one process-wide ClientBuilder, built on first request from the token manager, an auth
 * header interceptor, a refresh-token authenticator and a shared Gson, all wired into a single
 * OkHttp client. The three methods each return a RealSpeedApiService bound to a given region, one
 * each for the plain, v4 and v6 hosts. instance(context) uses double-checked locking, so
 * concurrent first callers all get the same object.
 */
package com.calvevik.android.model.network.clientBuilder

import android.content.Context
import com.calvevik.android.model.network.AuthTokenInterceptor
import com.calvevik.android.model.network.NetworkModule
import com.calvevik.android.model.network.RefreshTokenAuthenticator
import com.calvevik.android.model.network.ServiceModule
import com.calvevik.android.model.network.api.RealSpeedApiService
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.android.model.tokenManager.TokenManagerImpl
import com.calvevik.errorreporter.LocalErrorReporter

interface ClientBuilder {
    fun realSpeedApiClient(region: RealSpeedRegion): RealSpeedApiService
    fun realspeedV4ApiClient(region: RealSpeedRegion): RealSpeedApiService
    fun realspeedV6ApiClient(region: RealSpeedRegion): RealSpeedApiService

    companion object {
        /**
         * Volatile, so a builder assigned inside the lock is visible to threads reading it on the
         * unlocked fast path.
         */
        @Volatile
        private var instance: ClientBuilder? = null

        @JvmStatic
        fun instance(context: Context): ClientBuilder =
            instance ?: synchronized(ClientBuilder) {
                // The second null check stops two threads that both saw null from each building a
                // client.
                instance ?: run {
                // The token manager must be a TokenManagerImpl, because its localStore goes to the
                // authenticator; any other type throws ClassCastException here.
                val tokenManager = TokenManager.instance(context) as TokenManagerImpl
                val authInterceptor = AuthTokenInterceptor(TokenManager.instance(context))
                val gson = ServiceModule.provideGson()
                val refreshTokenAuthenticator = RefreshTokenAuthenticator(
                    errorReporter = LocalErrorReporter(),
                    localStore = tokenManager.localStore,
                    gson = gson,
                    tokenManager = tokenManager
                )
                val okHttp = NetworkModule.provideOkHttp(authInterceptor, refreshTokenAuthenticator)
                ClientBuilderImpl(okHttp, gson).also { instance = it }
                }
            }
    }
}
