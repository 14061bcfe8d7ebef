/*
 * Adds a bearer Authorization header, built from the store's access token, to a copy of each
 * outgoing request.
 */
package com.calvevik.android.network

import com.calvevik.android.model.state.ILocalStore
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor(private val store: ILocalStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The token is fetched on every call, so later changes to it take effect on the next
        // request.
        val builder = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer ${store.accessToken()}")
        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

}
