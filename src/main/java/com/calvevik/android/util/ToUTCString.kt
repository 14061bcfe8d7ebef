/*
 * Turns epoch milliseconds into ISO-style timestamps, either in UTC or in the default zone, and
 * reformats UTC strings that end in a literal Z into the same UTC pattern.
 */
package com.calvevik.android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.format.DateTimeFormat

fun Long.toUTCString() : String {
    val dateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date(this))
}

fun Long.toLocalStringWithUTCOffset(): String {
    // Joda uses the default time zone here, and ZZ prints the offset with a colon, such as +01:00.
    return DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ")
        .withLocale(Locale.getDefault()).print(this)
}

fun String.toUTCString() : String? {
    val dateFormatterNoT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
    dateFormatterNoT.timeZone = TimeZone.getTimeZone("UTC")
    var dateTimeNoT: Date? = null
    try {
        // For example, "2020-01-02T03:04:05Z" parses as that UTC instant, while text that does not
        // match leaves the date null and the function returns null.
        dateTimeNoT = dateFormatterNoT.parse(this)
    } catch (ex: ParseException) {
        // unparseable input yields null
    }
    val dateFormatter = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
    return if (dateTimeNoT != null) dateFormatter.format(dateTimeNoT) else null
}
