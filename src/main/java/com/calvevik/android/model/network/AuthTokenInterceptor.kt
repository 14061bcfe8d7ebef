/*
 * Adds a Bearer Authorization header with the current access token from TokenManager to every
 * request sent through the client; when no token is stored the request goes out unchanged.
 */
package com.calvevik.android.model.network

import com.calvevik.android.model.tokenManager.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val accessToken = tokenManager.accessToken()

        if (!accessToken.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $accessToken")
        }

        return chain.proceed(builder.build())
    }
}
