/*
 * A process-wide singleton callback that keeps only the latest ServiceState the system reports; it
 * stays null until the first report arrives.
 */
package com.calvevik.android.model.state.impl

import android.telephony.ServiceState
import android.telephony.TelephonyCallback

object AppServiceStateInfoListener : TelephonyCallback(),
    TelephonyCallback.ServiceStateListener, IServiceStateInfoState {

    override var serviceState: ServiceState? = null

    override fun onServiceStateChanged(serviceState: ServiceState) {
        this.serviceState = serviceState
    }
}
