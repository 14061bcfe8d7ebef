/*
 * Exposes the current connection type as LiveData, starting at NONE. A default-network callback is
 * registered only while the LiveData has active observers and is removed when the last one goes.
 * Each available or lost event reads the type from the SDK network state and posts it.
 */
package com.calvevik.one.core.model.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.calvevik.android.model.state.INetworkState
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.state.ConnectionType

class NetworkStatus(private val context: Context) :
    LiveData<ConnectionType>(ConnectionType.NONE) {

    private val service by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    /**
     * The application context must be a BaseApplication; otherwise the cast throws on first use.
     */
    private val networkState: INetworkState by lazy { (context.applicationContext as BaseApplication).sdk.networkState }

    private var listener = DefaultNetworkListener()

    override fun onActive() {
        super.onActive()

        service.registerDefaultNetworkCallback(listener)
    }

    override fun onInactive() {
        super.onInactive()

        service.unregisterNetworkCallback(listener)
    }

    // Posts the current connection type whenever the default network changes
    private inner class DefaultNetworkListener : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            val netWorkConnectionType = networkState.netWorkConnectionType
            // postValue is used because network callbacks are not delivered on the main thread;
            // only the latest pending value reaches observers.
            postValue(ConnectionType.toConnectionType(netWorkConnectionType))
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            val netWorkConnectionType = networkState.netWorkConnectionType
            postValue(ConnectionType.toConnectionType(netWorkConnectionType))
        }
    }
}
