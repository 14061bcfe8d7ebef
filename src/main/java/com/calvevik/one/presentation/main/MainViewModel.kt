/*
 * Turns Firebase Remote Config flags into LiveData feature switches for the main screen, and
 * reports whether an app update is available. manageFeatures reads every flag on each call and
 * posts it, and also stores the link URL of each feature that is turned on. checkAppUpdate asks
 * the update use case and posts its answer. The owner must call both, since nothing here starts
 * them, and every update goes through postValue, so observers see the values later on the main
 * thread.
 */
package com.calvevik.one.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.main.MainActivityAppUpdateUseCase
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig

/**
 * When no use case is passed, one is built from the same update and build config objects plus a
 * fresh IAppCalendar, so the view model and the use case share those two references.
 */
class MainViewModel(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val remoteConfig: FirebaseRemoteConfig,
    private val appUpdateCheckAvailability: MainActivityAppUpdateUseCase = MainActivityAppUpdateUseCase(
        appUpdateConfig,
        buildConfig,
        IAppCalendar.newInstance()
    ),
) : BaseViewModel() {

    /**
     * Each URL stays null until manageFeatures sees its include flag as true. A later call with
     * the flag false posts false but keeps the URL stored earlier.
     */
    var featureComplaintUrl: String? = null
    var featureContactUrl: String? = null
    var featurePrivacyUrl: String? = null
    var featureLegalUrl: String? = null
    var featureAboutUrl: String? = null
    var featureReportsUrl: String? = null

    /**
     * Starts at false so observers get a value before checkAppUpdate runs. The feature switches
     * below have no initial value and emit nothing until manageFeatures posts.
     */
    private val _appUpdateAvailable = MutableLiveData(false)
    private val _featureOnboardingStatus = MutableLiveData<Boolean>()
    private val _featureOnboardingMobileDataSettingsStatus = MutableLiveData<Boolean>()
    private val _featureScheduledExecutorStatus = MutableLiveData<Boolean>()
    private val _featureDataExportStatus = MutableLiveData<Boolean>()
    private val _featureChartsStatus = MutableLiveData<Boolean>()
    private val _featureContactStatus = MutableLiveData<Boolean>()
    private val _featurePrivacyStatus = MutableLiveData<Boolean>()
    private val _featureLegalStatus = MutableLiveData<Boolean>()
    private val _featureAboutStatus = MutableLiveData<Boolean>()
    private val _featureReportsStatus = MutableLiveData<Boolean>()
    private val _featureMeasurementDashboardStatus = MutableLiveData<Boolean>()
    private val _featureTestDefinitionsStatus = MutableLiveData<Boolean>()
    private val _featureMapsStatus = MutableLiveData<Boolean>()
    private val _featureComplaintStatus = MutableLiveData<Boolean>()
    private val _featureTermsStatus = MutableLiveData<Boolean>()

    val appUpdateAvailable: LiveData<Boolean>
        get() = _appUpdateAvailable

    val featureAboutStatus: LiveData<Boolean>
        get() = _featureAboutStatus

    val featureChartStatus: LiveData<Boolean>
        get() = _featureChartsStatus

    val featureComplaintStatus: LiveData<Boolean>
        get() = _featureComplaintStatus

    val featureContactStatus: LiveData<Boolean>
        get() = _featureContactStatus

    val featureDataExportStatus: LiveData<Boolean>
        get() = _featureDataExportStatus

    val featureLegalStatus: LiveData<Boolean>
        get() = _featureLegalStatus

    val featureMapsStatus: LiveData<Boolean>
        get() = _featureMapsStatus

    val featureMeasurementDashboardStatus: LiveData<Boolean>
        get() = _featureMeasurementDashboardStatus

    val featureOnboardingMobileDataSettingsStatus: LiveData<Boolean>
        get() = _featureOnboardingMobileDataSettingsStatus

    val featureOnboardingStatus: LiveData<Boolean>
        get() = _featureOnboardingStatus

    val featurePrivacyStatus: LiveData<Boolean>
        get() = _featurePrivacyStatus

    val featureReportsStatus: LiveData<Boolean>
        get() = _featureReportsStatus

    val featureScheduledExecutorStatus: LiveData<Boolean>
        get() = _featureScheduledExecutorStatus

    val featureTermsStatus: LiveData<Boolean>
        get() = _featureTermsStatus

    val featureTestDefinitionsStatus: LiveData<Boolean>
        get() = _featureTestDefinitionsStatus

    /**
     * Reads the remote flag on every access rather than caching it. getBoolean always yields a
     * non-null Boolean, so this property is never null.
     */
    val supportsFailOver: Boolean?
        get() = remoteConfig.getBoolean("executor_supports_failover")

    fun checkAppUpdate() {
        val isAvailable = appUpdateCheckAvailability.appUpdateAvailable()
        // postValue can be called off the main thread. If several posts land before dispatch,
        // observers see only the last value.
        _appUpdateAvailable.postValue(isAvailable)
    }

    fun manageFeatures() {
        _featureOnboardingStatus.postValue(remoteConfig.getBoolean("include_onboarding"))
        _featureOnboardingMobileDataSettingsStatus.postValue(remoteConfig.getBoolean("onboarding_mobile_data_settings"))
        _featureOnboardingStatus.postValue(remoteConfig.getBoolean("include_onboarding"))
        _featureScheduledExecutorStatus.postValue(remoteConfig.getBoolean("include_scheduled_test"))
        // Data export is on only when both the remote flag and the build configuration allow it.
        // For example, remote true with build export disabled posts false.
        _featureDataExportStatus.postValue(
            remoteConfig.getBoolean("include_data_export") && buildConfig.getEnabledExportTests()
        )
        _featureMeasurementDashboardStatus.postValue(remoteConfig.getBoolean("include_measurement_dashboard"))
        _featureTestDefinitionsStatus.postValue(remoteConfig.getBoolean("include_test_definitions"))
        _featureChartsStatus.postValue(remoteConfig.getBoolean("include_charts"))
        _featureMapsStatus.postValue(remoteConfig.getBoolean("include_maps"))
        // The URL key is read only when the matching include flag is true. For example,
        // include_contact false posts false and leaves featureContactUrl untouched.
        remoteConfig.getBoolean("include_contact").let {
            _featureContactStatus.postValue(it)
            if (it) featureContactUrl = remoteConfig.getString("contact_url")
        }
        remoteConfig.getBoolean("include_privacy").let {
            _featurePrivacyStatus.postValue(it)
            if (it) featurePrivacyUrl = remoteConfig.getString("privacy_url")
        }
        remoteConfig.getBoolean("include_legal").let {
            _featureLegalStatus.postValue(it)
            if (it) featureLegalUrl = remoteConfig.getString("legal_url")
        }
        remoteConfig.getBoolean("include_about").let {
            _featureAboutStatus.postValue(it)
            if (it) featureAboutUrl = remoteConfig.getString("about_url")
        }
        remoteConfig.getBoolean("include_reports").let {
            _featureReportsStatus.postValue(it)
            if (it) featureReportsUrl = remoteConfig.getString("reports_url")
        }
        remoteConfig.getBoolean("include_complaint").let {
            _featureComplaintStatus.postValue(it)
            if (it) featureComplaintUrl = remoteConfig.getString("complaint_url")
        }
        // Terms gets a switch but, unlike the features above, no stored URL.
        _featureTermsStatus.postValue(remoteConfig.getBoolean("include_terms"))
    }
}
