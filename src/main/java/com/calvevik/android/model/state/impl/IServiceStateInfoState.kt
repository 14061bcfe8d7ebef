/*
 * Supplies one process-wide holder of the latest ServiceState, chosen the first time it is
 * accessed.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.ServiceState

interface IServiceStateInfoState {

    var serviceState: ServiceState?

    companion object {
        val instance: IServiceStateInfoState by lazy {
            // From API 31 the callback-driven listener object serves; older devices get a plain
            // holder that starts at null and changes only if a caller assigns it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppServiceStateInfoListener
            } else {
                object : IServiceStateInfoState {

                    override var serviceState: ServiceState? = null
                }
            }
        }
    }
}
