/*
 * Exposes four LiveData streams for the configuration screen: the connection type straight from
 * NetworkStatus, and the provider name, toggle flag and schedule pair, which only the two
 * initialise calls write. A null remote config gives a false toggle flag and no schedule. A null
 * Gson gives no schedule, and a null interactor posts a null provider name.
 */
package com.calvevik.one.configuration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.live.NetworkStatus
import com.calvevik.one.core.model.state.ConnectionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The V1 start screen's state: the live connection type, the provider's name, whether the test
 * toggles are offered, and the stored selection beside the remote schedule.
 */
class ConfigurationViewModel(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration,
    private val networkStatus: NetworkStatus,
    private val ispInteractor: IIspInteractor?,
    private val gson: Gson?
) : BaseViewModel() {

    /**
     * NetworkStatus is itself the LiveData, so observers receive its updates directly.
     */
    val connectionType: LiveData<ConnectionType> get() = networkStatus

    private val _isp = MutableLiveData<String>()
    val isp: LiveData<String> get() = _isp

    private val _featureTestTogglesStatus = MutableLiveData<Boolean>()
    val featureTestTogglesStatus: LiveData<Boolean> get() = _featureTestTogglesStatus

    private val _remoteConfiguration = MutableLiveData<Pair<ExecutorConfiguration, RemoteScheduleConfiguration>>()
    val remoteConfiguration: LiveData<Pair<ExecutorConfiguration, RemoteScheduleConfiguration>>
        get() = _remoteConfiguration

    /** A schedule that is missing or does not parse posts nothing. */
    fun initialiseConfiguration() {
        // True only when remote config exists and the flag reads true.
        _featureTestTogglesStatus.value = remoteConfig?.getBoolean("include_test_toggles") == true
        remoteConfig?.getString("test_schedule")
            ?.let {
                try {
                    // A null Gson, or a null parse result, also skips the post below.
                    gson?.fromJson(it, RemoteScheduleConfiguration::class.java)
                } catch (e: JsonParseException) {
                    null
                }
            }
            ?.let { _remoteConfiguration.value = executorConfiguration to it }
    }

    /** Looks the provider up again; a failed lookup posts null. */
    fun initialiseNetworkMonitor() {
        launch {
            // Runs the lookup on the IO dispatcher; the assignment below happens once withContext
            // returns, back in launch's context.
            val result = withContext(Dispatchers.IO) { ispInteractor?.fetchIspInfo() }
            // Anything but a Success, or a null anywhere along body, data or ispName, yields null.
            _isp.value = (result as? Result.Success)?.body?.data?.ispName
        }
    }
}
