/*
 * Supplies the ViewModelProvider with a ConfigurationViewModel built from the five dependencies
 * held in this factory. The fragment creates these dependencies and passes them in the
 * constructor.
 */
package com.calvevik.one.configuration.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.one.configuration.presentation.ConfigurationViewModel
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.live.NetworkStatus

class ConfigurationViewModelFactory(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration,
    private val networkStatus: NetworkStatus,
    private val ispInteractor: IIspInteractor?,
    private val gson: Gson?
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass: every call builds a new ConfigurationViewModel with the same
     * dependencies and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ConfigurationViewModel(
            remoteConfig,
            executorConfiguration,
            networkStatus,
            ispInteractor,
            gson
        ) as T
    }
}
