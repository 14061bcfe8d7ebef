/*
 * Writes a chosen schedule frequency straight into the shared scheduled-test state, with no
 * validation.
 */
package com.calvevik.one.scheduled

import com.calvevik.one.scheduled.model.IScheduledTestState

class FrequencySelectedUseCase(private val scheduledTestState: IScheduledTestState){
    fun onFrequencySelected(frequency: Long){
        scheduledTestState.selectedScheduleFrequency = frequency
    }
}
