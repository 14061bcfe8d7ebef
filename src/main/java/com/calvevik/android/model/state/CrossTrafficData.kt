/*
 * Immutable per-second receive and transmit byte samples, both empty by default.
 */
package com.calvevik.android.model.state

data class CrossTrafficData(val rxBytesPerSec: List<Long> = emptyList(), val txBytesPerSec: List<Long> = emptyList())
