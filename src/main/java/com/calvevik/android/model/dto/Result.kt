package com.calvevik.android.model.dto

/**
 * The outcome of a call to a remote service: a body, an HTTP error, or an exception.
 */
sealed class Result<out T> {
    data class Success<out T>(val body: T?) : Result<T>()

    data class Error(val statusCode: Int?, val message: String?) : Result<Nothing>()

    data class Exception(val exception: Throwable) : Result<Nothing>()
}
