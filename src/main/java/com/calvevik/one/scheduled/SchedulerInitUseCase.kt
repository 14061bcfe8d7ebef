/*
 * Returns null when scheduled tests are disabled. Otherwise it records the remote default window,
 * snaps the selected frequency to the nearest configured interval, then persists and returns that
 * value.
 */
package com.calvevik.one.scheduled

import com.calvevik.one.scheduled.model.IScheduledTestState
import kotlin.math.abs

class SchedulerInitUseCase(
    private val remoteConfigRepository: ISchedulerRemoteConfigRepository,
    private val scheduledTestState: IScheduledTestState
) {

    fun execute(): Long? {
        val enabled = remoteConfigRepository.areScheduledTestEnabled()
        if (!enabled) {
            return null
        }
        var defaultWindow = remoteConfigRepository.getDefaultWindow()
        // Set first because the stored-frequency read falls back to defaultWindow when nothing has
        // been saved yet.
        scheduledTestState.defaultWindow = defaultWindow

        val scheduleFrequency = remoteConfigRepository.getSchedulerConfig().scheduleFrequency
        val selectedFrequency = scheduledTestState.selectedScheduleFrequency

        // Pick the configured interval closest to the currently selected frequency
        if (scheduleFrequency.isNotEmpty()) {
            // With a selected 7200 and intervals 3600 and 86400, the differences are 3600 and
            // 79200, so 3600 wins; on a tie the earlier entry is kept.
            defaultWindow = scheduleFrequency.minBy { abs(it.interval - selectedFrequency) }.interval
        }

        scheduledTestState.selectedScheduleFrequency = defaultWindow
        return scheduledTestState.selectedScheduleFrequency
    }
}
