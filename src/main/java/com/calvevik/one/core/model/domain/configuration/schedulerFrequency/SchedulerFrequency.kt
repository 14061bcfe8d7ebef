package com.calvevik.one.core.model.domain.configuration.schedulerFrequency

import com.calvevik.one.core.R

/**
 * How often scheduled tests run: the interval in milliseconds and its label.
 */
enum class SchedulerFrequency(val value: Long, val labelResId: Int) {
    FREQUENCY_1_HOUR(3_600_000L, R.string.frequency_1_hour),
    FREQUENCY_6_HOURS(21_600_000L, R.string.frequency_6_hours),
    FREQUENCY_12_HOURS(43_200_000L, R.string.frequency_12_hours),
    FREQUENCY_24_HOURS(86_400_000L, R.string.frequency_24_hours)
}
