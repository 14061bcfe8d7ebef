package com.calvevik.android.network.crosstraffic.contract

import android.content.Context
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo
import io.reactivex.Observable

/**
 * Samples the device's traffic at an interval and reports how much of it other apps made.
 */
interface ICrossTrafficDetector {
    fun setCrossTrafficThresholdBitsPerSec(crossTrafficThresholdBitsPerSec: Int)

    fun start(context: Context): Observable<CrossTrafficPojo>

    fun allTrafficLastIntervalMilliSec(intervalMillisec: Long): Observable<CrossTrafficPojo>
}
