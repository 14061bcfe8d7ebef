/*
 * Keeps scheduled-test values in a private SharedPreferences file. The selected frequency and the
 * last test timestamp are read and written on each access, while defaultWindow lives only in
 * memory and serves as the fallback frequency.
 */
package com.calvevik.one.scheduled.model

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper

class ScheduledTestState(
    context: Context,
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(KEY_SCHEDULED_TEST_STATE_STORE, Context.MODE_PRIVATE)
) : IScheduledTestState {

    /**
     * Until a frequency is saved, reads return the current defaultWindow, so changing
     * defaultWindow changes what this returns.
     */
    override var selectedScheduleFrequency: Long
        get() = SharedPreferencesHelper.getLong(sharedPreferences, KEY_SCHEDULED_TEST_STATE_FREQUENCY, defaultWindow)
        set(value) {
            SharedPreferencesHelper.putLong(sharedPreferences, KEY_SCHEDULED_TEST_STATE_FREQUENCY, value)
        }

    /**
     * -1 marks that no scheduled test timestamp has been stored yet.
     */
    override var lastScheduledTestTimestamp: Long
        get() = SharedPreferencesHelper.getLong(sharedPreferences, KEY_LAST_SCHEDULED_TEST_TIMESTAMP, -1L)
        set(value) {
            SharedPreferencesHelper.putLong(sharedPreferences, KEY_LAST_SCHEDULED_TEST_TIMESTAMP, value)
        }

    /**
     * Not persisted, so each new instance starts at DEFAULT_FREQUENCY.
     */
    override var defaultWindow: Long = DEFAULT_FREQUENCY

    private companion object {
        const val KEY_SCHEDULED_TEST_STATE_STORE = "sam::knows::scheduler::store"
        const val KEY_SCHEDULED_TEST_STATE_FREQUENCY = "sam::knows::scheduler::frequency"
        const val KEY_LAST_SCHEDULED_TEST_TIMESTAMP = "last::scheduled::test::timestamp"
        const val DEFAULT_FREQUENCY = 82500L
    }
}
