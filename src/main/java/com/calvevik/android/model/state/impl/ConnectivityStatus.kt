/*
 * Answers questions about the device's current data connection using a ConnectivityManager: which
 * transport is active, whether it roams, whether mobile data is on, and which cellular technology
 * is in use. Most checks read the NetworkCapabilities of the active network, while
 * getActiveNetwork and the roaming path before Android P use the older NetworkInfo objects.
 * Failures are mostly caught and turned into -1, false or null, so callers get a value instead of
 * an exception.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.humanReadableNetworkStatus

class ConnectivityStatus(private val connectivityManager: ConnectivityManager) :
    IConnectivityStatus {

    // Maps the active transport to a ConnectivityManager TYPE_* value (-1 when none).
    @SuppressLint("MissingPermission")
    private fun networkConnectionStatus(): Int {
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
            // Cellular is tested before Wi-Fi, so a network that carries both reports 0, and any
            // other transport falls through to 1.
            return when {
                it == null -> -1
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 0
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 9
                else -> 1
            }
        }
    }

    // With several networks, the last mobile one found is used.
    override fun getActiveNetwork(): NetworkInfo? {
        var info: NetworkInfo? = null
        try {
            // If there is more than one network and none is mobile, the result stays null even
            // when an active network exists.
            if (connectivityManager.allNetworks.size > 1) {
                connectivityManager.allNetworks.forEach { network ->
                    connectivityManager.getNetworkInfo(network)?.let {
                        if (it.type == ConnectivityManager.TYPE_MOBILE) {
                            info = it
                        }
                    }
                }
            } else {
                val currentNetwork = connectivityManager.activeNetwork
                info = connectivityManager.getNetworkInfo(currentNetwork)
            }
        } catch (_: Exception) {
        }
        return info
    }

    @SuppressLint("MissingPermission")
    override fun getCellularTechnology(telephonyStatus: ITelephonyStatus): String {
        // Uses the cached network type when there is no network info or its subtype is
        // NETWORK_TYPE_UNKNOWN, and then turns the chosen code into text.
        return (
            getActiveNetwork()?.subtype?.takeIf { it != TelephonyManager.NETWORK_TYPE_UNKNOWN }
                ?: telephonyStatus.cachedNetworkType
        ).humanReadableNetworkStatus()
    }

    override fun getConnectionType(): String? {
        return when {
            // Mobile wins over Wi-Fi when both apply, and Ethernet or no network gives null.
            isConnectedMobile() ->
                CONNECTION_TYPE_CELLULAR
            isConnectedWifi() ->
                CONNECTION_TYPE_WIFI
            else -> null
        }
    }

    // getMobileDataEnabled is not public API, so it is called by reflection.
    override fun getIsMobileDataEnabled(): Boolean {
        try {
            // Looks up the manager's runtime class, and getDeclaredMethod finds only methods
            // declared on that exact class. A missing method, an access failure or a non-Boolean
            // result all end in false.
            val cls = Class.forName(connectivityManager::class.qualifiedName!!)
            val method = cls.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true
            return method.invoke(connectivityManager) as Boolean
        } catch (_: Exception) {
        }
        return false
    }

    override fun getIsRoaming(): Boolean? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P the result is true only when the active network has capabilities that
            // lack NOT_ROAMING, and it is false when there is no active network.
            connectivityManager.let { cm ->
                cm.getNetworkCapabilities(cm.activeNetwork).let { nc ->
                    nc != null && !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                }
            }
        } else {
            connectivityManager.activeNetworkInfo?.isRoaming ?: false
        }
    }

    override fun getNetWorkConnectionType(): Int {
        try {
            // Any exception maps to -1, the same value returned when there is no active network.
            return networkConnectionStatus()
        } catch (_: Exception) {
        }
        return -1
    }

    override fun isConnected(): Boolean {
        return try {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
                // True when the active network uses any of the three transports, and false when
                // capabilities are missing or an exception is thrown.
                it?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        it?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        it?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }
        } catch (_: Exception) {
            false
        }
    }

    override fun isConnectedEthernet(): Boolean {
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
            it?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        }
    }

    override fun isConnectedMobile(): Boolean {
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
            it?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        }
    }

    override fun isConnectedWifi(): Boolean {
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork).let {
            it?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
    }

    companion object {
        /**
         * These two strings are the only non-null values getConnectionType returns.
         */
        const val CONNECTION_TYPE_CELLULAR = "cell"
        const val CONNECTION_TYPE_WIFI = "wi-fi"
    }
}
