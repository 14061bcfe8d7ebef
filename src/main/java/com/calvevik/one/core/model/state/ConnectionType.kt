/*
 * Maps network kinds to a display string resource and a text label. Labels parse back
 * case-insensitively, and unknown or null input becomes NONE.
 */
package com.calvevik.one.core.model.state

import android.net.ConnectivityManager
import com.calvevik.one.core.R

enum class ConnectionType(
    val labelResId: Int,
    val label: String
) {
    WIFI(R.string.wifi, "WI-FI"),
    WIFI2(R.string.wifi, "WIFI"),
    MOBILE(R.string.mobile, "MOBILE"),
    ETHERNET(R.string.ethernet, "ETHERNET"),
    NONE(R.string.not_connected, "NOT CONNECTED");

    companion object {
        /**
         * WIFI and WIFI2 share one string resource, so both "Wi-Fi" and "wifi" parse to a Wi-Fi
         * constant. A null value never equals a label and falls through to NONE.
         */
        fun toConnectionType(value: String?): ConnectionType {
            return values().firstOrNull { value.equals(it.label, true) } ?: NONE
        }

        fun toConnectionType(type: Int): ConnectionType =
            when (type) {
                ConnectivityManager.TYPE_MOBILE ->
                    MOBILE
                // Only WIFI is returned for the platform Wi-Fi type. WIFI2 is reached only through
                // the string overload.
                ConnectivityManager.TYPE_WIFI ->
                    WIFI
                ConnectivityManager.TYPE_ETHERNET ->
                    ETHERNET
                else ->
                    NONE
            }

    }
}
