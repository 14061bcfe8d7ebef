package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.Schedule
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import f7.a_2
import f7.c_2
import java.io.Serializable

data class RemoteScheduleConfiguration(
    @a_2 @c_2("server_list_url") val serverListUrl: String?,
    @a_2 @c_2("inter_test_delay") val interTestDelay: Long?,
    @a_2 @c_2("schedule") val schedule: ScheduleRaw?,
    @a_2 @c_2("schedule_frequency") val scheduleFrequencies: List<ScheduleFrequencyRaw>?,
) : Serializable

/**
 * A null schedule gives Schedule.default. Otherwise each test's own converter resolves its
 * possibly missing sub-config.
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
 * serverListUrl passes through even when null. Only the delay gets a fallback of 500, and a
 * missing frequency list becomes empty.
 */
fun RemoteScheduleConfiguration.schedulerConfiguration() = SchedulerConfiguration(
    serverListUrl,
    interTestDelay ?: 500L,
    schedule.schedule(),
    scheduleFrequencies.frequency()
)
