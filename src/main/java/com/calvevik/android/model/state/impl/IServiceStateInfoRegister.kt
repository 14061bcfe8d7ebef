/*
 * Declares no members. The companion's instance makes a new ServiceStateInfoRegister over the
 * given TelephonyManager on each call.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

interface IServiceStateInfoRegister {

    companion object {
        fun instance(telephonyManager: TelephonyManager): IServiceStateInfoRegister =
            ServiceStateInfoRegister(telephonyManager)
    }
}
