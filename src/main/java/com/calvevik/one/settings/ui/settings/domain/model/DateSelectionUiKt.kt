/*
 * Converts a selected Date to Joda dates and formats the range boundaries.
 */
@file:JvmName("DateSelectionUiKt")

package com.calvevik.one.settings.ui.settings.domain.model

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

fun DateSelectionUi.Date.toLocalDate() = LocalDate()
    .withYear(year)
    .withMonthOfYear(month)
    .withDayOfMonth(day)

/**
 * The time is set to 23:59:59, the last second of that day; milliseconds and any other fields come
 * from the current time.
 */
fun DateSelectionUi.Date.toLocalDateTime() = LocalDateTime()
    .withYear(year)
    .withMonthOfYear(month)
    .withDayOfMonth(day)
    .withHourOfDay(23)
    .withMinuteOfHour(59)
    .withSecondOfMinute(59)

fun DateSelectionUi.Date.toFormattedString() = toLocalDate().toString("dd MMMM yyyy")

/**
 * Returns null when no item has the type. A start date steps back one day, so a start on the 10th
 * formats as the 9th at 23:59:59.
 */
fun List<DateSelectionUi>.getRangeByType(dateSelectionType: DateSelectionType, format: String) =
    this.find { it.type == dateSelectionType }
        ?.let {
            val date = it.selectedDate.toLocalDateTime()
            val subtractOneDay = if (dateSelectionType == DateSelectionType.TYPE_START) 1 else 0
            return@let date.minusDays(subtractOneDay).toString(format)
        }
