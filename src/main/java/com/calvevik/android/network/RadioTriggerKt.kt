/*
 * Shared OkHttp client for radio wake-up downloads, with short timeouts and header logging.
 */
@file:JvmName("RadioTriggerKt")

package com.calvevik.android.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Connect and read limits of RadioTrigger.TIMEOUT seconds (3) and no connection retry keep a
 * failed poke short.
 */
internal val httpClient = OkHttpClient.Builder()
    .connectTimeout(RadioTrigger.TIMEOUT, TimeUnit.SECONDS)
    .readTimeout(RadioTrigger.TIMEOUT, TimeUnit.SECONDS)
    .retryOnConnectionFailure(false)
    .addInterceptor(getLogger())
    .build()

private fun getLogger(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS)
    return loggingInterceptor
}
