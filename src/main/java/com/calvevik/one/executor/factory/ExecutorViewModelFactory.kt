/*
 * Builds an ExecutorViewModel for a ViewModelProvider from the configuration, server selection,
 * ISP lookup, agent, result repository, connection details and local store that are handed to the
 * factory. Only serverSelection must be non-null, and every other dependency is forwarded to the
 * ViewModel as given.
 */
package com.calvevik.one.executor.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.executor.presentation.ExecutorViewModel

/**
 * The gson default is evaluated once, when the factory is built, so every ViewModel this factory
 * creates shares that one Gson instance.
 */
class ExecutorViewModelFactory(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration?,
    private val remoteScheduleConfiguration: RemoteScheduleConfiguration?,
    private val serverSelection: IServerSelection,
    private val ispInteractor: IIspInteractor?,
    private val agent: ITestAgent?,
    private val repository: ResultRepository?,
    private val connectionType: ConnectionType?,
    private val connectionName: String?,
    private val ispName: String?,
    private val localStore: ILocalStore?,
    private val gson: Gson = Gson()
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because T is erased at runtime. The built type does not depend on
     * modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are passed by name, with remoteScheduleConfiguration going to
        // scheduleConfiguration, and each call creates a new ViewModel over the same dependency
        // instances.
        return ExecutorViewModel(
            firebaseRemoteConfig = firebaseRemoteConfig,
            executorConfiguration = executorConfiguration,
            scheduleConfiguration = remoteScheduleConfiguration,
            serverSelection = serverSelection,
            ispInteractor = ispInteractor,
            agent = agent,
            repository = repository,
            connectionType = connectionType,
            connectionName = connectionName,
            ispName = ispName,
            localStore = localStore,
            gson = gson
        ) as T
    }
}
