package com.calvevik.android.bdc.data.api.model.mapper.model

/**
 * A cell's radio generation, as its BDC tag.
 */
enum class NetworkGeneration(val tag: String) {
    TYPE_2G("2G"),
    TYPE_3G("3G"),
    TYPE_4G("4G"),
    TYPE_5G("5G"),
    UNKNOWN("unknown")
}

/**
 * Looks a cell's network type (as CellularNetworkInfo names it, CDMA given as "1X") up.
 */
fun String?.toNetworkGeneration(): NetworkGeneration = when (this) {
    "GSM", "1X" -> NetworkGeneration.TYPE_2G
    "WCDMA", "TDSCDMA" -> NetworkGeneration.TYPE_3G
    "LTE" -> NetworkGeneration.TYPE_4G
    "NR" -> NetworkGeneration.TYPE_5G
    else -> NetworkGeneration.UNKNOWN
}
