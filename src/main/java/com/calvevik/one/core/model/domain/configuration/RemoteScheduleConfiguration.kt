/*
 * Turns the parsed remote schedule JSON into a SchedulerConfiguration. schedulerConfiguration
 * handles the top-level fields. The private schedule helper hands each nested raw section to its
 * own converter, so every level supplies defaults where data is missing.
 */
package com.calvevik.one.core.model.domain.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.one.core.scheduler.Schedule
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import java.io.Serializable

data class RemoteScheduleConfiguration(
    @Expose @SerializedName("server_list_url") val serverListUrl: String?,
    @Expose @SerializedName("inter_test_delay") val interTestDelay: Long?,
    @Expose @SerializedName("schedule") val schedule: ScheduleRaw?,
    @Expose @SerializedName("schedule_frequency") val scheduleFrequencies: List<ScheduleFrequencyRaw>?,
) : Serializable

/**
 * A missing schedule object falls back to Schedule.default as a whole. Otherwise each section
 * falls back on its own.
 */
private fun ScheduleRaw?.schedule(): Schedule = if (this != null)
    Schedule(
        this.latencyConfiguration.latencyConfiguration(),
        this.downloadConfiguration.downloadConfiguration(),
        this.uploadConfiguration.uploadConfiguration(),
        this.webGetConfiguration.webGetConfiguration(),
        this.youTubeConfiguration.youTubeConfiguration()
    ) else Schedule.default

/**
 * serverListUrl is passed through and may be null. A missing interTestDelay becomes 500.
 */
fun RemoteScheduleConfiguration.schedulerConfiguration() = SchedulerConfiguration(
    serverListUrl,
    interTestDelay ?: 500L,
    schedule.schedule(),
    scheduleFrequencies.frequency()
)
