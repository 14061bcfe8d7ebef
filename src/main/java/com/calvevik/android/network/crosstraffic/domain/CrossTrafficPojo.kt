package com.calvevik.android.network.crosstraffic.domain

/**
 * One traffic sample, in bytes per second: this app's, other apps' and all apps' received and
 * sent traffic, and whether other apps' traffic passed the cross-traffic threshold.
 */
data class CrossTrafficPojo(
    val rxBytesThisAppDiffBytesPerSec: Long,
    val txBytesThisAppDiffBytesPerSec: Long,
    val rxBytesOtherAppsDiffBytesPerSec: Long,
    val txBytesOtherAppsDiffBytesPerSec: Long,
    val rxBytesAllAppsDiffBytesPerSec: Long,
    val txBytesAllAppsDiffBytesPerSec: Long,
    val isCrossTrafficPresent: Boolean
)
