/*
 * Constructing an instance is what registers the display-info listener.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.TelephonyManager
import java.util.concurrent.Executors

class TelephonyDisplayInfoRegister(telephonyManager: TelephonyManager) : ITelephonyDisplayInfoRegister {

    init {
        // registerTelephonyCallback needs API 31, so older devices skip it. Callbacks run on a new
        // single background thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.registerTelephonyCallback(
                Executors.newSingleThreadExecutor(),AppTelephonyDisplayInfoListener)
        }
    }
}
