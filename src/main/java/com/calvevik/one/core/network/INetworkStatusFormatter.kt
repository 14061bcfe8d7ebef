/*
 * Turns one status info into a display string; NAME holds a binding qualifier.
 */
package com.calvevik.one.core.network

interface INetworkStatusFormatter {
    fun format(info: NetworkStatusInfo): String

    object NAME {
        const val PROVIDER_TYPE_NETWORK_STATUS_FORMATTER =
            "ProviderTypeNetworkStatusFormatter"
    }
}
