package com.calvevik.android.values

/**
 * The SDK's default test settings, used where a caller gives none.
 */
object ValuesProviderSDK {
    fun numConcurrentConnections(): Int = 3

    fun reportUpdateIntervalSecs(): Float = 0.5f

    fun percentile(): Int = 100

    fun pingIntervalMicroSec(): Int = 500_000
}
