/*
 * Keeps the scheduled-test settings as one immutable configuration, which each setter replaces
 * with a copy and republishes through schedulerConfiguration. initialise must run first: it reads
 * the remote schedule and publishes the starting configuration and its frequency. No setter
 * schedules anything, so a change reaches the scheduler delegate only when schedule is called with
 * the current configuration. loadLastResult is a suspend call that publishes the most recent
 * scheduled result, or null when no repository was given.
 */
package com.calvevik.one.scheduled.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.SchedulerRemoteConfigRepository
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The scheduled-test settings screen: each change makes a new configuration, which the screen
 * stores and schedules from; the remote schedule says which tests and frequencies are offered.
 */
class SchedulerConfigurationViewModel(
    private val remoteConfiguration: FirebaseRemoteConfig,
    private var configuration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private val frequencySelectedUseCase: FrequencySelectedUseCase,
    private val repository: ResultRepository?
) : BaseViewModel() {

    /**
     * Set only by initialise and not refreshed afterwards.
     */
    private val _remoteSchedule = MutableLiveData<SchedulerConfiguration>()
    val remoteSchedule: LiveData<SchedulerConfiguration> = _remoteSchedule

    /**
     * Republished by update after every change, so observers see each new copy.
     */
    private val _schedulerConfiguration = MutableLiveData<ScheduledConfiguration>()
    val schedulerConfiguration: LiveData<ScheduledConfiguration> = _schedulerConfiguration

    /**
     * Set only in initialise, from the starting frequency; later choices change the configuration
     * but not this value.
     */
    private val _schedulerWindow = MutableLiveData<Long?>()
    val schedulerWindow: LiveData<Long?> = _schedulerWindow

    /**
     * Stays unset until loadLastResult runs; it becomes null there when no repository was given.
     */
    private val _lastResult = MutableLiveData<ResultEntity?>()
    val lastResult: LiveData<ResultEntity?> = _lastResult

    /**
     * The remote schedule first, so the offered frequencies exist before the stored one is chosen.
     */
    fun initialise() {
        // Builds a new repository over the injected Remote Config on each call and reads its
        // schedule at once; setValue needs the main thread.
        _remoteSchedule.value = SchedulerRemoteConfigRepository(remoteConfiguration).getSchedulerConfig()
        _schedulerConfiguration.value = configuration
        _schedulerWindow.value = configuration.frequency
    }

    fun schedule() {
        // Passes the configuration as last changed, including edits made since the previous
        // schedule call.
        scheduler.schedule(configuration)
    }

    fun cancel() {
        scheduler.cancel()
    }

    suspend fun loadLastResult() {
        // The value is set after the suspend call returns, so the calling coroutine must resume on
        // the main thread, or setValue throws.
        _lastResult.value = repository?.loadLastScheduledResult()
    }

    private fun update(change: ScheduledConfiguration.() -> ScheduledConfiguration) {
        // The lambda gets the current configuration as receiver and returns a copy. For example,
        // setIncludeUpload(false) runs copy(includeUpload = false), which keeps every other field.
        configuration = configuration.change()
        _schedulerConfiguration.value = configuration
    }

    /**
     * Each setter below copies one field through update; none of them calls the scheduler.
     */
    fun setScheduledTestEnabled(enabled: Boolean) = update { copy(enabled = enabled) }

    fun setIncludeLatency(enabled: Boolean) = update { copy(includeLatency = enabled) }

    fun setIncludeDownload(enabled: Boolean) = update { copy(includeDownload = enabled) }

    fun setIncludeUpload(enabled: Boolean) = update { copy(includeUpload = enabled) }

    fun setIncludeYouTube(enabled: Boolean) = update { copy(includeYouTube = enabled) }

    fun setIncludeWebGet(enabled: Boolean) = update { copy(includeWebGet = enabled) }

    fun setNetworkConstraint(wifiOnly: Boolean) = update { copy(wifiOnly = wifiOnly) }

    fun setRoamingConstraint(allowRoaming: Boolean) = update { copy(allowRoaming = allowRoaming) }

    fun setChargingConstraint(waitForCharge: Boolean) = update { copy(waitForCharge = waitForCharge) }

    fun setIdleConstraint(waitForIdle: Boolean) = update { copy(waitForIdle = waitForIdle) }

    fun setShowNotification(showNotification: Boolean) = update { copy(showNotification = showNotification) }

    fun onFrequencySelected(frequency: Long) {
        // The use case is told first, then the configuration takes the new frequency;
        // schedulerWindow keeps the value initialise gave it.
        frequencySelectedUseCase.onFrequencySelected(frequency)
        update { copy(frequency = frequency) }
    }
}
