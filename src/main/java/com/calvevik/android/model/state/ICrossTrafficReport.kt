/*
 * Collects cross-traffic samples through update, resets them with clear and produces the
 * CrossTraffic upload model with convertForUpload.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo

interface ICrossTrafficReport {
    fun update(crossTrafficPojo: CrossTrafficPojo)
    fun clear()
    fun convertForUpload(): CrossTraffic
}
