package com.calvevik.android.model

/**
 * The rtt summary of a ping run, in milliseconds.
 */
data class RoundTripTime(
    val min: Double,
    val avg: Double,
    val max: Double,
    val mdev: Double
)
