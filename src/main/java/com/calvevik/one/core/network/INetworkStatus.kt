/*
 * Exposes network status as a flow of display strings; NAME holds its binding name.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.flow.Flow

interface INetworkStatus {
    val networkStatus: Flow<String>

    object NAME {
        const val PROVIDER_TYPE_NETWORK_STATUS = "PROVIDER_TYPE_NETWORK_STATUS"
    }
}
