/*
 * Exposes the latest display network type through one lazily chosen, process-wide instance.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import com.calvevik.android.network.TelephonyDisplayNetworkType

interface ITelephonyDisplayInfoState {

    val telephonyDisplayNetworkType: TelephonyDisplayNetworkType?

    companion object {
        val instance: ITelephonyDisplayInfoState by lazy {
            // On API 31 and later the display-info listener answers, because
            // registerTelephonyCallback exists only from that level; earlier devices get a fixed
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppTelephonyDisplayInfoListener
            } else {
                object : ITelephonyDisplayInfoState {

                    override val telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null
                }
            }
        }
    }
}
