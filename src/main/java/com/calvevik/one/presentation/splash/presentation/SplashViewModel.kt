/*
 * Drives the splash screen: one remote config fetch feeds the data cap, scheduled-test and
 * test-schema decisions, and each result is published through LiveData for the screen to observe.
 * After initialiseRemoteConfiguration is called and the fetch completes, configureDataCap,
 * configScheduler and updateSchema run in that order, and only then is configurationLoaded posted.
 * App-update calls go straight to the update manager, which onCleared shuts down. The terms flag
 * is read from the terms store.
 */
package com.calvevik.one.presentation.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.configuration.model.UiVersion
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.model.state.terms.TermsStateStore
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IUpdateAppManager

import org.joda.time.DateTime

class SplashViewModel(
    private val initialConfig: ExecutorConfiguration,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val gson: Gson,
    private val scheduledConfiguration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private var updateAppManager: IUpdateAppManager,
    private val termsStateStore: TermsStateStore
) : BaseViewModel() {

    private val _configurationLoading: MutableLiveData<Boolean> = MutableLiveData()
    val configurationLoading: LiveData<Boolean> = _configurationLoading

    private val _configurationLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val configurationLoaded: LiveData<Boolean> = _configurationLoaded

    private val _schema: MutableLiveData<ExecutorConfiguration> = MutableLiveData()
    val schema: LiveData<ExecutorConfiguration> = _schema

    private val _dataCap: MutableLiveData<DataCapConfiguration> = MutableLiveData()
    val dataCap: LiveData<DataCapConfiguration> = _dataCap

    /**
     * Posts loading as true first. The listener applies remote values whether or not the fetch
     * succeeded, so a failed fetch still configures from the values the remote config currently
     * holds. Only configurationLoaded reports success.
     */
    fun initialiseRemoteConfiguration() {
        _configurationLoading.postValue(true)

        remoteConfig.fetchAndActivate().addOnCompleteListener {
            configureDataCap(remoteConfig, dataCapConfigurationStore.getConfiguration())
            configScheduler(remoteConfig)
            updateSchema(remoteConfig)

            val configurationLoading = it.isComplete && it.isSuccessful
            _configurationLoaded.postValue(configurationLoading)
        }
    }

    private fun configScheduler(remoteConfig: FirebaseRemoteConfig) {
        // The UI version of this build is 1; scheduled tests only apply to V1
        if (1 == UiVersion.V1.value) {
            val includeScheduledTest = remoteConfig.getBoolean("include_scheduled_test")
            // Schedules only when both the remote flag and the local configuration enable it. Any
            // other combination cancels, so switching the remote flag off stops a scheduled test
            // on the next call.
            if (includeScheduledTest && scheduledConfiguration.enabled) {
                scheduler.schedule(scheduledConfiguration)
            } else {
                scheduler.cancel()
            }
        }
    }

    /**
     * Not cached: each access reads the store, so it picks up what the terms screen wrote.
     */
    val hasAcceptedTerms: Boolean get() = termsStateStore.hasAcceptedTerms

    private fun configureDataCap(
        remoteConfig: FirebaseRemoteConfig,
        dataCapConfiguration: DataCapConfiguration?
    ) {
        when {
            // First run: the cap is seeded from the remote default_data_cap mapped through
            // DataCap, the reset epoch is cleared and isFirstRun is posted as false.
            dataCapConfiguration != null && dataCapConfiguration.isFirstRun -> {
                val defaultDataCap: Long = remoteConfig.getLong("default_data_cap")

                _dataCap.postValue(
                    dataCapConfiguration.copy(
                        isFirstRun = false,
                        dataCapValue = DataCap.fromValue(defaultDataCap).capValue,
                        dataCapResetEpoch = 0
                    )
                )
            }
            else -> {
                // With no stored configuration, the reset day falls back to 1 and the end epoch to
                // 0. The copy below is then made on null, so null is posted.
                val dayOfReset = dataCapConfiguration?.dataCapResetDay ?: 1
                val dataCapDateEpochEnd = dataCapConfiguration?.dataCapResetEpoch ?: 0L
                val epochNow = DateTime.now().millis

                // Example: a stored end epoch of 0 is behind the current millis, so the
                // configuration is posted with its epoch reset to 0. An end epoch still in the
                // future keeps the stored configuration unchanged.
                if (epochNow >= dataCapDateEpochEnd) {
                    _dataCap.postValue(
                        dataCapConfiguration?.copy(
                            dataCapResetDay = dayOfReset,
                            dataCapResetEpoch = 0
                        )
                    )
                } else if (dataCapConfiguration != null) {
                    _dataCap.postValue(dataCapConfiguration)
                }
            }
        }
    }

    private fun updateSchema(remoteConfig: FirebaseRemoteConfig) {
        val rawValue = remoteConfig.getString("test_schedule")

        // The safe calls below treat a null schema or any null section as disabled.
        val schema = gson.fromJson(rawValue, RemoteScheduleConfiguration::class.java)

        // Elvis binds tighter than &&, so each flag is the local flag && (remote enabled ?:
        // false). A test runs only when both sides enable it: local includeDownload true with
        // remote download disabled gives false.
        val includeLatency =
            (initialConfig.includeLatency) && schema?.schedule?.latencyConfiguration?.enabled ?: false
        val includeDownload =
            (initialConfig.includeDownload) && schema?.schedule?.downloadConfiguration?.enabled ?: false
        val includeUpload =
            (initialConfig.includeUpload) && schema?.schedule?.uploadConfiguration?.enabled ?: false
        val includeYouTube =
            (initialConfig.includeYouTube) && schema?.schedule?.youTubeConfiguration?.enabled ?: false
        val includeWebGet =
            (initialConfig.includeWebGet) && schema?.schedule?.webGetConfiguration?.enabled ?: false

        val config = ExecutorConfiguration(
            includeLatency = includeLatency,
            includeDownload = includeDownload,
            includeUpload = includeUpload,
            includeYouTube = includeYouTube,
            includeWebGet = includeWebGet
        )

        _schema.postValue(config)
    }

    fun checkAppUpdate() {
        updateAppManager.checkAppUpdate()
    }

    /**
     * Retrying sends the same check request as checkAppUpdate.
     */
    fun retryAppUpdate() {
        updateAppManager.checkAppUpdate()
    }

    fun completeAppUpdate() {
        updateAppManager.completeUpdate()
    }

    fun getAppUpdateState(): LiveData<AppUpdateState> = updateAppManager.appUpdateState

    fun handleResult(requestCode: Int, resultCode: Int) {
        updateAppManager.handleResult(requestCode, resultCode)
    }

    /**
     * Calls onDestroy on the update manager once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        updateAppManager.onDestroy()
    }
}
