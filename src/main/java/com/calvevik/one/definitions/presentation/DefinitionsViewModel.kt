package com.calvevik.one.definitions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduleRaw

/**
 * Metric schedule view model
 *
 * Input
 * @param remoteConfig: containing test_schedule
 * @param gson injected to provide data marshaling
 */
internal class DefinitionsViewModel(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val gson: Gson?
) : BaseViewModel() {
    // Metric schedule
    private val _schedule = MutableLiveData<ScheduleRaw>()
    /**
     * Read-only view of _schedule, so only this class can post values.
     */
    val schedule: LiveData<ScheduleRaw> =
        _schedule

    /**
     * Extracts from [remoteConfig] the correspondent test_schedule and posts it to [_schedule]
     */
    fun initialise() {
        // If remoteConfig or gson is null, configuration stays null and a null schedule is posted.
        // Malformed JSON makes fromJson throw, and nothing here catches it.
        val raw = remoteConfig?.getString("test_schedule")
        val configuration = gson?.fromJson(
            raw,
            RemoteScheduleConfiguration::class.java
        )

        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        _schedule.postValue(configuration?.schedule)
    }
}
