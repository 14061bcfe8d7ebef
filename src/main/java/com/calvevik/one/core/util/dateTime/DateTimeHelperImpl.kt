/*
 * Implements DateTimeHelper using Android system settings, java.text formatters and Joda-Time. The
 * Joda methods take an explicit pattern and parse in UTC. parseDateToString instead first infers
 * the input pattern with validateDateFormat, parses in UTC with US-English names, and re-formats
 * in the device's zone and locale. Both formatting paths expand a "%suffix" placeholder in the
 * output pattern into an English ordinal suffix through getDayOfMonthSuffix. Formatters are
 * created on each call, so calls share no state beyond the injected context.
 */
package com.calvevik.one.core.util.dateTime

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.util.Preconditions
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger
import org.joda.time.DateTime

internal class DateTimeHelperImpl(
    private val context: Context,
) : DateTimeHelper {

    companion object {
        const val HOUR_MINUTE_MARKER_12H = "hh:mm a"
        const val HOUR_MINUTE_24H = "HH:mm"
        /**
         * Placeholder in output patterns that is replaced by the ordinal suffix of the formatted
         * date's day.
         */
        const val DATE_SUFFIX = "%suffix"
    }

    /**
     * Chooses 24-hour or 12-hour-with-marker from the user's system clock setting, read fresh on
     * every call.
     */
    override fun getTimeFormatFromSystem(): String {
        val is24h = android.text.format.DateFormat.is24HourFormat(context)
        return if (is24h) HOUR_MINUTE_24H else HOUR_MINUTE_MARKER_12H
    }

    override fun getDateTimeFormatByLocale(): String {
        val d = android.text.format.DateFormat.getDateFormat(context)
        // The cast assumes the platform returns a SimpleDateFormat. toLocalizedPattern gives its
        // pattern in locale symbols, and a space and the system time pattern are appended after
        // it.
        val dateFormatString = (d as SimpleDateFormat).toLocalizedPattern()
        return "$dateFormatString ${getTimeFormatFromSystem()}"
    }

    /**
     * Reads the day number through a formatter in the device's default zone. For example, 23:30
     * UTC read on a UTC+2 device yields the next day's number.
     */
    private fun getDayOfMonth(date: Date?): Int {
        val sdf = SimpleDateFormat("d", Locale.getDefault())
        val currentDay = sdf.format(date)
        return currentDay.toInt()
    }

    /**
     * Silences the restricted-API lint check raised by the androidx Preconditions call.
     */
    @SuppressLint("RestrictedApi")
    private fun getDayOfMonthSuffix(day: Int): String {
        // Throws IllegalArgumentException outside 1..31. Days 11 to 13 take "th" before the
        // last-digit rule applies, so 11 gives "th", 21 gives "st" and 22 gives "nd".
        Preconditions.checkArgument(day in 1..31, "Illegal day of month: $day")
        return if (day in 11..13) {
            "th"
        } else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Picks a parse pattern by matching the whole string against each regex in the when order. The
     * first match wins, and no match yields an empty string. For example, "2021-07-16T15:34:21Z"
     * matches REGEX_PATTERN2 and gets the literal-'Z' pattern, while "16/07/2021" gets
     * "dd/MM/yyyy".
     */
    private fun validateDateFormat(date: String): String {
        val REGEX_PATTERN = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}")
        val REGEX_PATTERN1 = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}\\D{1}")
        val REGEX_PATTERN2 = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}\\D{1}")
        val REGEX_PATTERN3 = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}")
        val REGEX_PATTERN4 = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}\\D{1}\\d{4}")
        val REGEX_PATTERN5 = Regex("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}\\D{1}\\d{2}:\\d{2}") //2021-07-16T15:34:21+01:00
        val REGEX_PATTERN6 = Regex("\\d{4}-\\d{2}-\\d{2}")
        val REGEX_PATTERN7 = Regex("\\D{3}, \\d{2} \\D{3} \\d{4} \\d{2}:\\d{2}:\\d{2} \\D{1}")
        val REGEX_PATTERN8 = Regex("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{4}\\d{2}:\\d{2} \\d{4}")
        val REGEX_PATTERN9 = Regex("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{3} \\d{4}")
        val REGEX_PATTERN10 = Regex("\\d{4}\\d{2}\\d{2}")
        val REGEX_PATTERN11 = Regex("\\d{2}/\\d{2}/\\d{4}")
        val REGEX_PATTERN12 = Regex("\\d{4}")
        val REGEX_PATTERN13 = Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}")
        return when {
            REGEX_PATTERN.matches(date) -> "yyyy-MM-dd'T'HH:mm:ss"
            REGEX_PATTERN1.matches(date) -> "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            REGEX_PATTERN2.matches(date) -> "yyyy-MM-dd'T'HH:mm:ss'Z'"
            REGEX_PATTERN3.matches(date) -> "yyyy-MM-dd'T'HH:mm:ss.SSS"
            REGEX_PATTERN4.matches(date) -> "yyyy-MM-dd'T'HH:mm:ssZ"
            REGEX_PATTERN6.matches(date) -> "yyyy-MM-dd"
            REGEX_PATTERN7.matches(date) -> "EEE, dd MMM yyyy HH:mm:ss Z"
            REGEX_PATTERN8.matches(date) -> "EEE MMM dd HH:mm:ss zzzz yyyy"
            REGEX_PATTERN9.matches(date) -> "EEE MMM dd HH:mm:ss zzz yyyy"
            REGEX_PATTERN10.matches(date) -> "yyyyMMdd"
            REGEX_PATTERN11.matches(date) -> "dd/MM/yyyy"
            REGEX_PATTERN12.matches(date) -> "yyyy"
            REGEX_PATTERN13.matches(date) -> "dd/MM/yyyy HH:mm:ss"
            // Checked last. A colon-separated offset like the one in the example above fits none
            // of the earlier regexes, so such input reaches this branch.
            REGEX_PATTERN5 matches (date) -> "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ"
            else -> ""
        }
    }

    override fun parseUTCEpochDate(
        timeInMillis: Long,
        outFormat: String,
    ): String {
        val date = Date(timeInMillis)
        // Prints the instant in UTC whatever the device zone is. For example, 0 with "yyyy-MM-dd"
        // gives "1970-01-01".
        val simpleDateFormat = SimpleDateFormat(outFormat)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(date)
    }

    override fun getEndOfDay(outFormat: String): String {
        // Sets 23:59:59 on today's date in the device's zone, keeping the current milliseconds,
        // and then prints that instant in UTC. On a UTC+2 device the time therefore shows as
        // 21:59:59.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        return parseUTCEpochDate(
            calendar.timeInMillis,
            outFormat
        )
    }

    override fun parseStringToDateTime(
        date: String?,
        format: String,
    ): DateTime? {
        // Null input returns null. Otherwise Joda parses in UTC and throws
        // IllegalArgumentException when the text does not fit the pattern.
        if (date == null) return null
        return org.joda.time.format.DateTimeFormat.forPattern(format).withZoneUTC().parseDateTime(date)
    }

    override fun parseDateTimeToString(
        date: DateTime,
        outFormat: String,
    ): String {
        // Example: for a DateTime on day 3, each "%suffix" in outFormat is replaced by "rd" before
        // the pattern is compiled.
        val format = if (outFormat.contains(DATE_SUFFIX)) {
            outFormat.replace(
                DATE_SUFFIX,
                getDayOfMonthSuffix(date.dayOfMonth),
            )
        } else {
            outFormat
        }

        // Names and markers are printed in the device's default locale, while the DateTime keeps
        // its own zone.
        return org.joda.time.format.DateTimeFormat.forPattern(format).withLocale(Locale.getDefault()).print(date)
    }

    override fun parseDateToString(
        date: String,
        outFormat: String,
    ): String {
        // Locale.US lets English day and month names in the input be read on any device. UTC
        // applies to inputs whose pattern carries no zone.
        val inFormat = validateDateFormat(date)
        val parser = SimpleDateFormat(inFormat, Locale.US)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        var dateFormat: Date? = null
        try {
            dateFormat = parser.parse(date)
        } catch (e: ParseException) {
            // A parse failure is only logged, and the method then returns "".
            Logger.logWithThrowable(e, "error parsing date string")
            return ""
        }
        // The suffix comes from the parsed date's day in the device's zone, the same zone the
        // formatter below prints in.
        val format = if (outFormat.contains(DATE_SUFFIX)) {
            outFormat.replace(
                DATE_SUFFIX,
                getDayOfMonthSuffix(getDayOfMonth(dateFormat))
            )
        } else {
            outFormat
        }

        // Output is printed in the device's default zone and locale, not in the UTC used for
        // parsing.
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return dateFormat?.let { formatter.format(it) } ?: ""
    }

}
