/*
 * Display strings returned by humanReadableOverrideNetworkStatus for each telephony override
 * network type it maps.
 */
package com.calvevik.android.network

object HumanRadableNetworkStatus {
    const val OVERRIDE_NETWORK_TYPE_NONE = "NONE"
    const val OVERRIDE_NETWORK_TYPE_LTE_CA = "LTE_CA"
    const val OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO = "LTE_ADVANCED_PRO"
    const val OVERRIDE_NETWORK_TYPE_NR_NSA = "NR_NSA"
    const val OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE = "NR_NSA_MMWAVE"
    const val OVERRIDE_NETWORK_TYPE_NR_ADVANCED = "NR_NSA_ADVANCED"
}
