/*
 * A singleton display-info callback that turns each TelephonyDisplayInfo into a
 * TelephonyDisplayNetworkType holding readable strings. It keeps only the latest value, which is
 * null until the first callback arrives.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import com.calvevik.android.network.TelephonyDisplayNetworkType
import com.calvevik.android.network.humanReadableNetworkStatus
import com.calvevik.android.network.humanReadableOverrideNetworkStatus

object AppTelephonyDisplayInfoListener : TelephonyCallback(), TelephonyCallback.DisplayInfoListener,
    ITelephonyDisplayInfoState {

    override var telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        // The two codes use separate helpers because they come from different constant sets:
        // network types and override network types.
        val networkStatus =
            telephonyDisplayInfo.run {
                TelephonyDisplayNetworkType(
                    networkType = this.networkType.humanReadableNetworkStatus(),
                    overrideNetworkType = this.overrideNetworkType.humanReadableOverrideNetworkStatus()
                )
            }

        telephonyDisplayNetworkType = networkStatus
    }
}
