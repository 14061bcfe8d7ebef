/*
 * Converts Joda DateTime values to and from Gson JSON strings. Reading accepts any of several
 * patterns through one combined formatter built once at construction, parses the text as UTC and
 * moves the result to the device's default zone. Writing prints the value with a single pattern in
 * the value's own zone.
 */
package com.calvevik.one.di.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.DateTimeParser

class DateTimeAdapter(
    private val serializePattern: String,
    vararg deserializePatterns: String
) : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    private val formatter: DateTimeFormatter = setupDateTimeFormatter(deserializePatterns)

    private fun setupDateTimeFormatter(deserializePatterns: Array<out String>): DateTimeFormatter {
        // Only the parser half of each pattern is kept, because this formatter is used only for
        // reading.
        val parsers: Array<DateTimeParser> = Array(deserializePatterns.size) {
            DateTimeFormat.forPattern(deserializePatterns[it]).parser
        }

        // A null printer plus an array of parsers gives a formatter that can parse but not print,
        // and text in any one of the patterns is accepted.
        return DateTimeFormatterBuilder()
            .append(null, parsers)
            .toFormatter()
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime? {
        val s = json?.asString
        // A missing element or an empty string yields null rather than a parse error.
        return if (s.isNullOrEmpty()) {
            null
        } else {
            // Incoming values are read as UTC and shifted to the device's zone
            formatter.withZoneUTC().parseDateTime(s).withZone(DateTimeZone.getDefault())
        }
    }

    override fun serialize(
        json: DateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A new formatter is built from serializePattern on each call. With no zone change, a
        // value at 11:00 on a UTC+1 device prints as 11:00, not as UTC.
        val formatter = DateTimeFormat.forPattern(serializePattern)
        return JsonPrimitive(formatter.print(json))
    }
}
