/*
 * Maps raw schedule frequency entries to ScheduleFrequency values and drops incomplete ones first.
 */
package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.ScheduleFrequency
import java.io.Serializable

data class ScheduleFrequencyRaw(
    val description: String?,
    val translation: String?,
    val interval: Long?,
) : Serializable

/**
 * Throws when description or interval is null, so callers must filter first, as the list overload
 * does. translation may remain null.
 */
fun ScheduleFrequencyRaw.frequency() =
    ScheduleFrequency(
        description!!,
        translation,
        interval!!
    )

// Entries without a description or interval are skipped
fun List<ScheduleFrequencyRaw>?.frequency(): List<ScheduleFrequency> = this
    ?.filter { it.description != null && it.interval != null }
    ?.map { it.frequency() }
    ?: emptyList()
