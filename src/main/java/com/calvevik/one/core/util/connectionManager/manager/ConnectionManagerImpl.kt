/*
 * Reads the device's network state through Android system services and the SDK. getConnectionType
 * classifies the active network's transport and lets airplane mode override that result.
 * disableWifi switches Wi-Fi off through WifiManager. getFormattedConnectionType picks a label
 * from the SDK's network state.
 */
package com.calvevik.one.core.util.connectionManager.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.provider.Settings

import com.calvevik.android.SKSdk
import com.calvevik.one.core.R
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class ConnectionManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sdk: SKSdk
) : ConnectionManager {

    /**
     * The callable runs lazily on each subscription, so every subscriber gets a fresh reading
     * rather than a cached one.
     */
    override fun getConnectionType(): Single<ConnectionType> = Single.fromCallable {
        var result = ConnectionType.TYPE_NO_CONNECTION
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, or its capabilities are null, the result stays
        // TYPE_NO_CONNECTION. A transport outside the three checked kinds leaves it unchanged as
        // well.
        cm.getNetworkCapabilities(cm.activeNetwork)?.let { activeNetwork ->
            when {
                // Checks run in order: Wi-Fi first, then cellular, then VPN. A network that
                // reports both Wi-Fi and VPN transport is therefore classed as TYPE_WIFI.
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    result = ConnectionType.TYPE_WIFI
                }
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    result = ConnectionType.TYPE_MOBILE
                }
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ->
                    result = ConnectionType.TYPE_VPN
            }
        }
        // Airplane mode wins over any transport. A device with Wi-Fi turned back on while in
        // airplane mode still reports TYPE_AIRPLANE_MODE.
        if (isAirplaneModeOn(context)) ConnectionType.TYPE_AIRPLANE_MODE else result
    }


    /**
     * A missing setting defaults to 0, which reads as airplane mode off.
     */
    private fun isAirplaneModeOn(context: Context): Boolean {
        val contentResolver = context.contentResolver
        return Settings.Global.getInt(
            contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0) != 0
    }

    override fun disableWifi() {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = false
    }

    override fun getFormattedConnectionType(cellTechnology: String?): String? {
        val networkState = sdk.networkState
        // The SDK's connection type must equal the exact lowercase "wi-fi". Any other value
        // returns cellTechnology unchanged, which may be null. For Wi-Fi, the SSID is inserted
        // into the localized placeholder string.
        return if (networkState.connectionType == "wi-fi")
            String.format(context.getString(R.string.connection_type_wifi_placeholder), networkState.ssid)
        else cellTechnology
    }
}
