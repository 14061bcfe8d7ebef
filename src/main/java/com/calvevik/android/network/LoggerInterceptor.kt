/*
 * Forwards every call to an HttpLoggingInterceptor set to BODY level, which logs headers and full
 * request and response bodies.
 */
package com.calvevik.android.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

internal object LoggerInterceptor : Interceptor {
    private val delegate =
        HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BODY }

    override fun intercept(chain: Interceptor.Chain): Response {
        return delegate.intercept(chain)
    }
}
