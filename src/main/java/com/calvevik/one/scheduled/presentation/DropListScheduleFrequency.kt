package com.calvevik.one.scheduled.presentation

import com.calvevik.one.core.scheduler.ScheduleFrequency

/**
 * A frequency offered in the drop-down, labelled by its text; interval as the remote schedule
 * gives it.
 */
data class DropListScheduleFrequency(val label: String, val interval: Long) {
    override fun toString() = label
}

/**
 * Labels are the translations where useTranslation is set and one is given, else the descriptions.
 */
fun List<ScheduleFrequency>.toDropDownScheduleFrequency(useTranslation: Boolean): List<DropListScheduleFrequency> =
    map { DropListScheduleFrequency(if (useTranslation) it.translation ?: it.description else it.description, it.interval) }
