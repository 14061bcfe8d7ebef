/*
 * Reports the device's current connection kind, turns off Wi-Fi, and builds a display label for
 * the connection.
 */
package com.calvevik.one.core.util.connectionManager.manager

import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType

import io.reactivex.Single

interface ConnectionManager {

    fun getConnectionType(): Single<ConnectionType>
    fun disableWifi()
    /**
     * Returns either a Wi-Fi label or the cell technology string passed in.
     */
    fun getFormattedConnectionType(cellTechnology: String?): String?
}
