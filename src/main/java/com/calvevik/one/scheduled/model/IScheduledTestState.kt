/*
 * Declares the persisted scheduled-test values; newInstance returns the SharedPreferences-backed
 * ScheduledTestState for the given context.
 */
package com.calvevik.one.scheduled.model

import android.content.Context

interface IScheduledTestState {
    var selectedScheduleFrequency: Long
    var lastScheduledTestTimestamp: Long
    var defaultWindow: Long

    companion object {
        fun newInstance(context: Context): IScheduledTestState = ScheduledTestState(context)
    }
}
