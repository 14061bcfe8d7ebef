/*
 * Formats provider then type in parentheses, e.g. "Provider1 (Type1)".
 */
package com.calvevik.one.core.network

class ProviderTypeNetworkStatusFormatter : INetworkStatusFormatter {
    override fun format(info: NetworkStatusInfo): String {
        return "${info.provider} (${info.networkType})"
    }
}
