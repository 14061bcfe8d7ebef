/*
 * Parses a timestamp that carries a colon-separated offset and reprints it in the default time
 * zone with that zone's own offset; malformed input throws an IllegalArgumentException.
 */
package com.calvevik.android.util

import java.util.Locale

import org.joda.time.format.DateTimeFormat

fun String.toLocalStringWithUTCOffset(): String {
    val formatterParser = DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ")
        .withLocale(Locale.getDefault())
    val formatterResult = DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ")
    return formatterParser.parseDateTime(this).toString(formatterResult)
}
