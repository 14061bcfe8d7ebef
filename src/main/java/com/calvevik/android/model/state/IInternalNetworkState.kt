/*
 * Adds suspend calls to INetworkState for checking NR and NR non-standalone links and for fetching
 * the Network and Telephony models.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony

interface IInternalNetworkState : INetworkState {
    suspend fun isNrNsaConnected(): Boolean
    /**
     * Both fetch calls take the NR flag, so a caller can check isNrConnected first and pass its
     * result.
     */
    suspend fun fetchNetworkInformation(nrConnected: Boolean): Network
    suspend fun isNrConnected(): Boolean
    suspend fun fetchTelephonyInformation(nrConnected: Boolean): Telephony
}
