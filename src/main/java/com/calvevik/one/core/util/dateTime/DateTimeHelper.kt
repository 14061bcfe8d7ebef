/*
 * Contract for date-time work. It reads the device's time and date patterns, formats epoch
 * milliseconds in UTC, and converts between strings and Joda DateTime values using the given
 * patterns.
 */
package com.calvevik.one.core.util.dateTime

import org.joda.time.DateTime

interface DateTimeHelper {

    fun getTimeFormatFromSystem(): String

    fun getDateTimeFormatByLocale(): String

    fun parseUTCEpochDate(
        timeInMillis: Long,
        outFormat: String,
    ): String

    fun getEndOfDay(outFormat: String): String

    fun parseStringToDateTime(
        date: String?,
        format: String,
    ): DateTime?

    fun parseDateTimeToString(
        date: DateTime,
        outFormat: String,
    ): String

    fun parseDateToString(
        date: String,
        outFormat: String,
    ): String
}
