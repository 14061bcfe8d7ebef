/*
 * Collects per-second cross-traffic samples and turns them into a CrossTraffic upload model.
 * update appends one receive and one transmit value, clear starts over, and convertForUpload adds
 * averages to copies of both lists.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo

class CrossTrafficReport(var crossTrafficData: CrossTrafficData = CrossTrafficData()) :
    ICrossTrafficReport {
    override fun update(crossTrafficPojo: CrossTrafficPojo) {
        // Replaces the data object instead of mutating it, because list plus element returns a new
        // list holding the added sample.
        crossTrafficData = CrossTrafficData(
            rxBytesPerSec = crossTrafficData.rxBytesPerSec + crossTrafficPojo.rxBytesOtherAppsDiffBytesPerSec,
            txBytesPerSec = crossTrafficData.txBytesPerSec + crossTrafficPojo.txBytesOtherAppsDiffBytesPerSec
        )
    }

    override fun clear() {
        crossTrafficData = CrossTrafficData()
    }

    override fun convertForUpload(): CrossTraffic {
        return crossTrafficData.let {
            CrossTraffic(
                rxBytesAvgPerSec = getAvg(it.rxBytesPerSec),
                txBytesAvgPerSec = getAvg(it.txBytesPerSec),
                rxBytesPerSec = it.rxBytesPerSec.toList(),
                txBytesPerSec = it.txBytesPerSec.toList()
            )
        }
    }

    // Average of the non-negative values; negative values are skipped
    private fun getAvg(vals: List<Long>): Long {
        var count: Int = 0
        var sum: Float = 0F
        for (x in vals) {
            if(x < 0) {
                // count tracks skipped negatives, not used values, so it is subtracted from the
                // size below.
                count++
                continue
            }
            sum += x
        }
        // For [10, -1, 20], count is 1, sum is 30 and size is 2, giving 15. An empty list or one
        // with only negatives returns 0.
        val size = vals.size - count
        if (size > 0) {
            return (sum / size).toLong()
        }
        return 0L
    }
}
