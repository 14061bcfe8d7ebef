package com.calvevik.android.network

import com.calvevik.android.model.state.IConnectivityStatus

// A simple class that will wake up the cellular radio
interface IRadioTrigger {
    /**
     * big selects the larger file; callers omitting it get the small download.
     */
    suspend fun poke(big: Boolean = false)

    companion object {
        fun newInstance(
            connectivityStatus: IConnectivityStatus,
        ) : IRadioTrigger {
            return RadioTrigger(connectivityStatus = connectivityStatus)
        }
    }
}
