package com.calvevik.one.datetimeutil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses this text with the given pattern; throws ParseException when it does not match.
 */
fun String.toFormattedDate(pattern: String): Date? = SimpleDateFormat(pattern, Locale.ROOT).parse(this)

/**
 * As toFormattedDate, but null text or text that does not match gives null.
 */
fun String?.toFormattedDateOrNull(pattern: String): Date? = try {
    this?.toFormattedDate(pattern)
} catch (e: ParseException) {
    null
}

/**
 * True when there is no date, or when the date is not after the calendar's now.
 */
fun Date?.isPassedOrTrue(calendar: IAppCalendar): Boolean = this == null || !after(calendar.now())
