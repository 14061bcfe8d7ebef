/*
 * Shared pattern strings for date-time formatters. server_format reads a full timestamp with
 * quoted literal separators and a numeric zone offset.
 */
package com.calvevik.one.core.util.dateTime

object DateTimeFormat {
    const val SHORT_DAY = "E"
    const val DAY_MONTH = "dd/MM"
    const val SHORT_MONTH = "MMM"
    const val YEAR = "yyyy"
    const val HOUR_MINUTE_MARKER_12H = "hh:mm a"
    const val HOUR_MARKER_12H = "hh a"
    const val server_format = "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ"
}
