/*
 * Estimates how much network traffic other apps generate while this app runs, by sampling
 * TrafficStats once per second. Each sample subtracts this app's UID byte counts from the device
 * totals and scales the deltas to bytes per second. It flags cross-traffic when other apps' send
 * plus receive rate exceeds a threshold. start must run first, because it sets packageUid and
 * seeds the previous counters. Every call to allTrafficLastIntervalMilliSec then advances those
 * shared counters, so each call measures only the traffic since the previous call.
 */
package com.calvevik.android.network.crosstraffic

import android.content.Context
import android.net.TrafficStats
import com.calvevik.android.network.crosstraffic.contract.ICrossTrafficDetector
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object CrossTrafficDetector : ICrossTrafficDetector {

	private val TAG = CrossTrafficDetector::class.java.simpleName

	/**
	 * One bit is 1/8 byte, used to turn bit-per-second thresholds into byte rates.
	 */
	val BYTES_PER_BIT = 0.125f
	/**
	 * The default threshold is 64000 bits/s × 0.125 = 8000 bytes/s.
	 */
	var crossTrafficThresholdBytesPerSec_: Float =
		(64000 * BYTES_PER_BIT)

	var rxBytesThisAppPrev: Long = 0
	var txBytesThisAppPrev: Long = 0
	var rxBytesAllAppsPrev: Long = 0
	var txBytesAllAppsPrev: Long = 0
	var rxBytesOtherAppsPrev: Long = 0
	var txBytesOtherAppsPrev: Long = 0

	// 1 sec
	val samplingIntervalMilliSec: Long = 1000

	var packageUid: Int = 0

	/**
	 * Example: passing 128000 sets the threshold to 16000 bytes/s.
	 */
	override fun setCrossTrafficThresholdBitsPerSec(crossTrafficThresholdBitsPerSec: Int) {
		crossTrafficThresholdBytesPerSec_ = crossTrafficThresholdBitsPerSec * BYTES_PER_BIT
	}

	override fun start(context: Context): Observable<CrossTrafficPojo> {
		// Seeding the baselines here makes the first tick's deltas cover only the first interval,
		// not all traffic since boot.
		rxBytesAllAppsPrev = TrafficStats.getTotalRxBytes()
		txBytesAllAppsPrev = TrafficStats.getTotalTxBytes()
		packageUid = android.os.Process.myUid()
		rxBytesThisAppPrev = TrafficStats.getUidRxBytes(packageUid)
		txBytesThisAppPrev = TrafficStats.getUidTxBytes(packageUid)
		rxBytesOtherAppsPrev = rxBytesAllAppsPrev - rxBytesThisAppPrev
		txBytesOtherAppsPrev = txBytesAllAppsPrev - txBytesThisAppPrev
		// interval first emits after 1000 ms, and each tick takes one sample. Results are
		// delivered on the Android main thread.
		return Observable.interval(samplingIntervalMilliSec, TimeUnit.MILLISECONDS)
				.flatMap { allTrafficLastIntervalMilliSec(samplingIntervalMilliSec) }
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	override fun allTrafficLastIntervalMilliSec(intervalMillisec: Long): Observable<CrossTrafficPojo> {
		// Scales per-interval deltas to per-second rates: 1000 ms gives 1.0 and 500 ms gives 2.0.
		val intervalsPerSec = 1000.0f / intervalMillisec
		val rxBytesThisApp = TrafficStats.getUidRxBytes(packageUid)
		val rxBytesThisAppDiff = rxBytesThisApp - rxBytesThisAppPrev
		// Adding the diff leaves the previous value equal to the current reading, ready for the
		// next sample.
		rxBytesThisAppPrev += rxBytesThisAppDiff
		val txBytesThisApp = TrafficStats.getUidTxBytes(packageUid)
		val txBytesThisAppDiff = txBytesThisApp - txBytesThisAppPrev
		txBytesThisAppPrev += txBytesThisAppDiff
		val rxBytesAllApps = TrafficStats.getTotalRxBytes()
		val rxBytesAllAppsDiff = rxBytesAllApps - rxBytesAllAppsPrev
		rxBytesAllAppsPrev += rxBytesAllAppsDiff
		val txBytesAllApps = TrafficStats.getTotalTxBytes()
		val txBytesAllAppsDiff = txBytesAllApps - txBytesAllAppsPrev
		txBytesAllAppsPrev += txBytesAllAppsDiff
		// Other apps' bytes are device totals minus this app's. Example: a total of 20000 rx with
		// 15000 from this app leaves 5000 for other apps.
		val rxBytesOtherAppsDiff = rxBytesAllAppsDiff - rxBytesThisAppDiff
		val txBytesOtherAppsDiff = txBytesAllAppsDiff - txBytesThisAppDiff
		rxBytesOtherAppsPrev += rxBytesOtherAppsDiff
		txBytesOtherAppsPrev += txBytesOtherAppsDiff
		val rxBytesOtherAppsDiffPerSec = (intervalsPerSec * rxBytesOtherAppsDiff).toLong()
		val txBytesOtherAppsDiffPerSec = (intervalsPerSec * txBytesOtherAppsDiff).toLong()
		// Example at 1000 ms: 5000 rx plus 4000 tx gives 9000, which exceeds the default 8000
		// bytes/s, so isCrossTrafficPresent is true.
		val otherAppsTotalTrafficPerSec: Long =
			rxBytesOtherAppsDiffPerSec + txBytesOtherAppsDiffPerSec
		val crossTrafficPojo = CrossTrafficPojo(
			rxBytesThisAppDiffBytesPerSec = (intervalsPerSec * rxBytesThisAppDiff).toLong(),
			txBytesThisAppDiffBytesPerSec = (intervalsPerSec * txBytesThisAppDiff).toLong(),
			rxBytesOtherAppsDiffBytesPerSec = rxBytesOtherAppsDiffPerSec,
			txBytesOtherAppsDiffBytesPerSec = txBytesOtherAppsDiffPerSec,
			rxBytesAllAppsDiffBytesPerSec = (intervalsPerSec * rxBytesAllAppsDiff).toLong(),
			txBytesAllAppsDiffBytesPerSec = (intervalsPerSec * txBytesAllAppsDiff).toLong(),
			isCrossTrafficPresent = otherAppsTotalTrafficPerSec > crossTrafficThresholdBytesPerSec_
		)
		// Wraps the single sample so start can merge it through flatMap.
		return Observable.just(crossTrafficPojo)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

}
