/*
 * Turns Android telephony integer codes into short labels: network types become generation
 * strings, and display override types become the HumanRadableNetworkStatus constants. Both are Int
 * extensions, so they are called directly on a raw type code.
 */
@file:JvmName("HumanReadableNetworkStatusKt")

package com.calvevik.android.network

import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager

/**
 * Any code not listed, including NETWORK_TYPE_UNKNOWN, falls to the else branch and yields
 * "simless"; for example NETWORK_TYPE_NR gives "5g" and NETWORK_TYPE_HSPAP gives "3g".
 */
fun Int.humanReadableNetworkStatus(): String = when (this) {
    TelephonyManager.NETWORK_TYPE_EDGE,
    // Warning - this isn't technically 2G
    TelephonyManager.NETWORK_TYPE_1xRTT, 
    TelephonyManager.NETWORK_TYPE_IDEN,
    TelephonyManager.NETWORK_TYPE_CDMA,
    TelephonyManager.NETWORK_TYPE_GSM,
    TelephonyManager.NETWORK_TYPE_GPRS -> "2g"
    TelephonyManager.NETWORK_TYPE_UMTS,
    TelephonyManager.NETWORK_TYPE_EVDO_0,
    TelephonyManager.NETWORK_TYPE_EVDO_A,
    // Warning - this isn't technically 3G
    TelephonyManager.NETWORK_TYPE_HSDPA,
    TelephonyManager.NETWORK_TYPE_HSPA,
    TelephonyManager.NETWORK_TYPE_HSUPA,
    TelephonyManager.NETWORK_TYPE_EVDO_B,
    TelephonyManager.NETWORK_TYPE_HSPAP,
    TelephonyManager.NETWORK_TYPE_EHRPD,
    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3g"

    TelephonyManager.NETWORK_TYPE_LTE,
    TelephonyManager.NETWORK_TYPE_IWLAN,
    // TelephonyManager.NETWORK_TYPE_LTE_CA, hidden in the public SDK
    19 -> "4g"

    TelephonyManager.NETWORK_TYPE_NR -> "5g"
    else -> "simless"
}

/**
 * Unlisted override codes yield null rather than a label, so callers must handle a missing value.
 */
fun Int.humanReadableOverrideNetworkStatus(): String? = when (this) {
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_NONE
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_CA -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_LTE_CA
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_NR_NSA
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
    // Note: TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED added in API level 31:
    TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> HumanRadableNetworkStatus.OVERRIDE_NETWORK_TYPE_NR_ADVANCED 
    else -> null
}
