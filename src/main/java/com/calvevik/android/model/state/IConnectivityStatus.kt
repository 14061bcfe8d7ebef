/*
 * Queries connection state, type, roaming, mobile data and cellular technology, and defines the
 * string labels and NR subtype values used for them. newInstance builds ConnectivityStatus around
 * a ConnectivityManager.
 */
package com.calvevik.android.model.state

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.calvevik.android.model.state.impl.ConnectivityStatus

interface IConnectivityStatus {
    fun isConnected(): Boolean
    fun isConnectedWifi(): Boolean
    fun isConnectedMobile(): Boolean
    fun isConnectedEthernet(): Boolean
    fun getConnectionType(): String?
    fun getIsRoaming(): Boolean?
    fun getIsMobileDataEnabled(): Boolean
    fun getActiveNetwork(): NetworkInfo?
    fun getCellularTechnology(telephonyStatus: ITelephonyStatus): String
    fun getNetWorkConnectionType(): Int

    companion object {

        /**
         * Lowercase generation labels, plus a separate label for a device without a SIM.
         */
        const val NETWORK_CLASS_2G = "2g"
        const val NETWORK_CLASS_3G = "3g"
        const val NETWORK_CLASS_4G = "4g"
        const val NETWORK_CLASS_5G = "5g"
        const val NETWORK_CLASS_SIMLESS = "simless"

        // Network subtype value used for NR (5G)
        const val NR_SUBTYPE = 20
        /**
         * Names that tell standalone NR apart from NR in non-standalone mode.
         */
        const val NR_SUBTYPE_NAME = "NR"
        const val NR_NSA_SUBTYPE_NAME = "NRNSA"

        fun newInstance(connectivityManager: ConnectivityManager) : IConnectivityStatus {
            return ConnectivityStatus(
                connectivityManager = connectivityManager
            )
        }
    }
}
