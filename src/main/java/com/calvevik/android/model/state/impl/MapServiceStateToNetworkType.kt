/*
 * Turns the receiver string into a TelephonyManager network type. It finds the number written
 * after "getRilDataRadioTechnology=" and maps that RIL radio technology code through a fixed
 * table. Only the extension is public; the mapper and constants are private to this file.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

fun String.networkType(): Int {

    return try {
        // The lookbehind matches only the digits. For example, find returns "14" from
        // "...getRilDataRadioTechnology=14,..." without the prefix. Only the first match is used.
        val dataNetworkTypeRegularExpression = Regex("(?<=getRilDataRadioTechnology=)[0-9]+")
        val dataNetworkType = dataNetworkTypeRegularExpression.find(this)
            ?.value
            ?.toInt()

        // No match gives null, which is replaced by 0 and falls to the unknown branch, while "14"
        // maps to NETWORK_TYPE_LTE.
        rilRadioTechnologyToNetworkType(rt = dataNetworkType ?: 0)
    } catch (_: Exception) {
        0
    }
}

// Maps a RIL radio technology value to the matching TelephonyManager network type.
private fun rilRadioTechnologyToNetworkType(rt: Int): Int {
    // Codes 0, 4, 5 and anything above 20 have no case and give NETWORK_TYPE_UNKNOWN.
    return when (rt) {
        RIL_RADIO_TECHNOLOGY_GPRS -> {
            TelephonyManager.NETWORK_TYPE_GPRS
        }

        RIL_RADIO_TECHNOLOGY_EDGE -> {
            TelephonyManager.NETWORK_TYPE_EDGE
        }

        RIL_RADIO_TECHNOLOGY_UMTS -> {
            TelephonyManager.NETWORK_TYPE_UMTS
        }

        RIL_RADIO_TECHNOLOGY_1xRTT -> {
            TelephonyManager.NETWORK_TYPE_1xRTT
        }

        RIL_RADIO_TECHNOLOGY_EVDO_0 -> {
            TelephonyManager.NETWORK_TYPE_EVDO_0
        }

        RIL_RADIO_TECHNOLOGY_EVDO_A -> {
            TelephonyManager.NETWORK_TYPE_EVDO_A
        }

        RIL_RADIO_TECHNOLOGY_HSDPA -> {
            TelephonyManager.NETWORK_TYPE_HSDPA
        }

        RIL_RADIO_TECHNOLOGY_HSUPA -> {
            TelephonyManager.NETWORK_TYPE_HSUPA
        }

        RIL_RADIO_TECHNOLOGY_HSPA -> {
            TelephonyManager.NETWORK_TYPE_HSPA
        }

        RIL_RADIO_TECHNOLOGY_EVDO_B -> {
            TelephonyManager.NETWORK_TYPE_EVDO_B
        }

        RIL_RADIO_TECHNOLOGY_EHRPD -> {
            TelephonyManager.NETWORK_TYPE_EHRPD
        }

        // Carrier aggregation (19) is reported as plain LTE, so callers cannot tell it apart from
        // 14.
        RIL_RADIO_TECHNOLOGY_LTE, RIL_RADIO_TECHNOLOGY_LTE_CA -> {
            TelephonyManager.NETWORK_TYPE_LTE
        }

        RIL_RADIO_TECHNOLOGY_HSPAP -> {
            TelephonyManager.NETWORK_TYPE_HSPAP
        }

        RIL_RADIO_TECHNOLOGY_GSM -> {
            TelephonyManager.NETWORK_TYPE_GSM
        }

        RIL_RADIO_TECHNOLOGY_TD_SCDMA -> {
            TelephonyManager.NETWORK_TYPE_TD_SCDMA
        }

        RIL_RADIO_TECHNOLOGY_IWLAN -> {
            TelephonyManager.NETWORK_TYPE_IWLAN
        }

        RIL_RADIO_TECHNOLOGY_NR -> {
            TelephonyManager.NETWORK_TYPE_NR
        }

        else -> {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
    }
}

/**
 * RIL codes differ from TelephonyManager types: RIL 14 is LTE, while TelephonyManager uses 13 for
 * LTE and 14 for eHRPD, which is why the table is needed.
 */
private const val RIL_RADIO_TECHNOLOGY_GPRS = 1
private const val RIL_RADIO_TECHNOLOGY_EDGE = 2
private const val RIL_RADIO_TECHNOLOGY_UMTS = 3
private const val RIL_RADIO_TECHNOLOGY_1xRTT = 6
private const val RIL_RADIO_TECHNOLOGY_EVDO_0 = 7
private const val RIL_RADIO_TECHNOLOGY_EVDO_A = 8
private const val RIL_RADIO_TECHNOLOGY_HSDPA = 9
private const val RIL_RADIO_TECHNOLOGY_HSUPA = 10
private const val RIL_RADIO_TECHNOLOGY_HSPA = 11
private const val RIL_RADIO_TECHNOLOGY_EVDO_B = 12
private const val RIL_RADIO_TECHNOLOGY_EHRPD = 13
private const val RIL_RADIO_TECHNOLOGY_LTE = 14
private const val RIL_RADIO_TECHNOLOGY_HSPAP = 15
private const val RIL_RADIO_TECHNOLOGY_GSM = 16
private const val RIL_RADIO_TECHNOLOGY_TD_SCDMA = 17
private const val RIL_RADIO_TECHNOLOGY_IWLAN = 18
private const val RIL_RADIO_TECHNOLOGY_LTE_CA = 19
private const val RIL_RADIO_TECHNOLOGY_NR = 20
