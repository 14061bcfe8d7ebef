/*
 * Holds the outcome of one transfer test as plain values: flags, progress, host, thread count,
 * timing, byte counts and throughput.
 */
package com.calvevik.android.model.interactor.jni

data class HttpTestResultCppStruct(
    val success: Boolean,
    val cancelled: Boolean,
    val progress: Double,
    val hostname: String,
    val hostAddress: String,
    val type: Int,
    val threadCount: Int,
    val duration: Double,
    val warmupDuration: Double,
    val warmupBytes: Long,
    val testBytes: Long,
    val throughput: Double
)
