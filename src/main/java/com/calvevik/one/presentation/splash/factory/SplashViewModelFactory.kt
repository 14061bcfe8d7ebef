/*
 * Supplies a SplashViewModel to ViewModelProvider by passing along the eight dependencies given to
 * the factory's constructor. The requested class is not consulted, and each create call builds a
 * new SplashViewModel from the same held references.
 */
package com.calvevik.one.presentation.splash.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.model.state.terms.TermsStateStore
import com.calvevik.one.presentation.splash.presentation.SplashViewModel
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.IUpdateAppManager

/**
 * Holds the splash screen's collaborators so the provider can build the ViewModel without the
 * caller supplying them again.
 */
class SplashViewModelFactory(
    private val initialConfig: ExecutorConfiguration,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val gson: Gson,
    private val scheduledConfiguration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private val updateAppManager: IUpdateAppManager,
    private val termsStateStore: TermsStateStore
) : ViewModelProvider.Factory {

    /**
     * Silences the warning from casting to the generic T, which the compiler cannot verify.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = SplashViewModel(
            initialConfig,
            remoteConfig,
            dataCapConfigurationStore,
            gson,
            scheduledConfiguration,
            scheduler,
            updateAppManager,
            termsStateStore
        )
        // Since T is erased, this cast performs no check at runtime.
        return viewModel as T
    }
}
