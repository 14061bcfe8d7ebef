/*
 * Supplies SchedulerConfigurationViewModel to a ViewModelProvider. It passes through the Remote
 * Config instance, the scheduled configuration, the scheduler delegate, the frequency use case and
 * an optional result repository, all held by the factory. One factory instance hands these same
 * dependency objects to every view model it creates.
 */
package com.calvevik.one.scheduled.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationViewModel
import com.calvevik.one.scheduled.service.SchedulerDelegate

class SchedulerConfigurationViewModelFactory(
    private val remoteConfiguration: FirebaseRemoteConfig,
    private val configuration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private val frequencySelectedUseCase: FrequencySelectedUseCase,
    private val repository: ResultRepository?
): ViewModelProvider.Factory {
    /**
     * modelClass is not inspected, so the same view model type is built and cast to T for every
     * request.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SchedulerConfigurationViewModel(
            remoteConfiguration,
            configuration,
            scheduler,
            frequencySelectedUseCase,
            repository
        ) as T
    }

}
