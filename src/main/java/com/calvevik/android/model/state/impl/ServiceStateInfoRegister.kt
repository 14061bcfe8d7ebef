/*
 * Subscribes the shared service-state listener to telephony callbacks as soon as an instance is
 * constructed.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.TelephonyManager
import java.util.concurrent.Executors

class ServiceStateInfoRegister(telephonyManager: TelephonyManager) :
    IServiceStateInfoRegister {

    init {
        // Below API 31 nothing registers. Each instance creates its own single-thread executor, so
        // callbacks arrive off the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            telephonyManager.registerTelephonyCallback(
                Executors.newSingleThreadExecutor(),
                AppServiceStateInfoListener
            )
        }
    }
}
