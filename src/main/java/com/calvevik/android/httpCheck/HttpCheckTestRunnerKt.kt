/*
 * Returns a Retrofit response's round trip: received minus sent milliseconds.
 */
@file:JvmName("HttpCheckTestRunnerKt")

package com.calvevik.android.httpCheck

import retrofit2.Response

internal fun <T> Response<T>.toResponseTime(): Long = raw().receivedResponseAtMillis - raw().sentRequestAtMillis
