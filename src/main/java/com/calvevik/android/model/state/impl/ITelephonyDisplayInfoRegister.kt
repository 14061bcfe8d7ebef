/*
 * Factory entry point: each call builds a new register whose constructor subscribes the
 * display-info listener on API 31 and up.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

interface ITelephonyDisplayInfoRegister {

    companion object {
        fun instance(telephonyManager: TelephonyManager): ITelephonyDisplayInfoRegister =
            TelephonyDisplayInfoRegister(telephonyManager)
    }
}
