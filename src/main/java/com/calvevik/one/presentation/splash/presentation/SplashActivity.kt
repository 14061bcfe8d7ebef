/*
 * Runs the startup screen. initialiseViewModel builds the splash view model from the configuration
 * stores, remote config, the scheduler and an update manager. initialiseObservers attaches
 * observers to its live data and then starts the remote configuration load. Once configuration
 * loading finishes, an update check runs, through the model's update manager or, on Huawei
 * devices, the Huawei update client. Each outcome ends in the main screen, a forced update screen,
 * or a snackbar that waits for the user. The observers read model and executorConfigurationStore,
 * so initialiseViewModel has to run before initialiseObservers.
 */
package com.calvevik.one.presentation.splash.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.calvevik.android.SKSdk
import com.calvevik.forceupdateui.ForceAppUpdateActivity
import com.calvevik.one.BuildConfig
import com.calvevik.one.R
import com.calvevik.one.application.AppBuildConfigProxy
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.configuration.model.UiVersion
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.model.state.terms.TermsStateStore
import com.calvevik.one.databinding.ActivitySplashBinding
import com.calvevik.one.error_reporter.ErrorReporter
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.factory.SplashViewModelFactory
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser
import com.calvevik.one.updateappmanager.IUpdateAppManagerStore
import com.calvevik.one.updateappmanager.SKUpdateAppManagerFactory
import com.calvevik.one.updateappmanager.UpdateAppScreen
import com.calvevik.one.updateappmanager.huawei.HuaweiUpdateAppManager
import com.calvevik.one.updateappmanager.huawei.HuaweiUpdateListener
import com.calvevik.one.updateappmanager.huawei.UpdateFailedException
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@SuppressLint("Registered")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), IFeature {

    companion object {
        private const val SCREEN_NAME = "screen-splash"
    }

    private lateinit var model: SplashViewModel

    @Inject
    lateinit var sdk: SKSdk

    @Inject
    lateinit var errorReporter: ErrorReporter

    private lateinit var executorConfigurationStore: ExecutorConfigurationStore

    /**
     * Inflated on first access with no locking, so it should only be touched from the main thread.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun activityViewBinding(): ViewBinding = binding

    /**
     * The Boolean only picks the status text; the update check runs whether or not configuration
     * loaded, so a failed load does not stop startup.
     */
    private fun configurationObserver() = Observer<Boolean> {
        launch {
            binding.tvStatus.text =
                getString(if (it) R.string.configuration_loaded else R.string.configuration_not_loaded)
            // Non-Huawei devices ask the model, and its result comes back through
            // appUpdateObserver; Huawei devices get their result through the listener callbacks in
            // checkHuaweiUpdate instead.
            when (sdk.deviceState.deviceIsHuawei()) {
                false -> model.checkAppUpdate()
                true -> checkHuaweiUpdate()
            }
        }
    }

    private fun checkHuaweiUpdate() {
        // Each callback ends the check in one of three ways: the update dialog, the main screen,
        // or the error snackbar followed by the main screen.
        val listener = object : HuaweiUpdateListener {
            override fun onUpdateRequired(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo) {
                showUpdateDialog(forceUpdate, updateInfo)
            }

            override fun onNoUpdateAvailable() {
                navigateToMain()
            }

            override fun onUpdateError(errorMessage: String?) {
                Logger.errorWithThrowable(null, errorMessage)
                // Only a non-null message is sent to the error reporter, but the user reaches
                // onAppDownloadError in both cases.
                errorMessage?.let {
                    errorReporter.recordError(UpdateFailedException(errorMessage),null)
                }
                onAppDownloadError()
            }
        }
        val updateClient = JosApps.getAppUpdateClient(this)

        updateClient.checkAppUpdate(this, HuaweiUpdateAppManager(listener))
    }

    private fun configurationLoadingObserver() = Observer<Boolean> {
        launch {
            binding.tvStatus.text = getString(R.string.download_configuration)
        }
    }

    private fun schemaObserver() = Observer<ExecutorConfiguration> {
        // Writes every schema the model emits into the store set up in initialiseViewModel; this
        // would fail if that lateinit field were still unset.
        executorConfigurationStore.putConfiguration(it)
    }

    private fun dataCapObserver() = Observer<DataCapConfiguration> {
        // A new store is built on every emission; it is separate from the one handed to the
        // factory.
        val dataCapStore = DataCapConfigurationStore(this)
        dataCapStore.putConfiguration(it)
    }

    private fun appUpdateObserver() = Observer<AppUpdateState> {
        // The update state decides what happens next: moving on, prompting the user, or staying on
        // the splash screen.
        when (it) {
            AppUpdateState.UpdateAvailable -> {
                // Opens the forced update screen without calling finish, so the splash screen
                // stays in the back stack.
                startActivity(Intent(this, ForceAppUpdateActivity::class.java))
            }
            AppUpdateState.Downloaded -> onAppDownloadComplete()
            AppUpdateState.ProcessComplete -> navigateToMain()
            is AppUpdateState.Processing -> onProcessing(it.isHighPriorityUpdate)
            is AppUpdateState.Error -> onAppDownloadError()
            is AppUpdateState.BlockingError -> onAppDownloadBlockingError()
            // None does nothing and leaves the splash screen showing until another state arrives.
            AppUpdateState.None -> {}
        }
    }

    private fun onProcessing(highPriorityUpdate: Boolean) {
        // A high priority update keeps the user on the splash screen while it is processed;
        // otherwise the user moves on without waiting.
        if (!highPriorityUpdate) {
            navigateToMain()
        }
    }

    private fun onAppDownloadError() {
        Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_error),
            Snackbar.LENGTH_SHORT
        ).show()
        // navigateToMain finishes this activity right after the short snackbar is shown.
        navigateToMain()
    }

    /**
     * Blocking errors do not navigate; the indefinite snackbar stays until the user taps retry,
     * which asks the model to try the update again.
     */
    private fun onAppDownloadBlockingError() {
        Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_error),
            Snackbar.LENGTH_INDEFINITE
        ).also {
            it.setAction(getString(R.string.downalod_update_retry)) { model.retryAppUpdate() }
        }.show()
    }

    /**
     * Nothing moves on from here until the user taps install, which calls completeAppUpdate on the
     * model.
     */
    private fun onAppDownloadComplete() {
        Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_success),
            Snackbar.LENGTH_INDEFINITE
        ).also {
            it.setAction(getString(R.string.install_app_update)) { model.completeAppUpdate() }
        }.show()
    }

    private fun navigateToMain() {
        // The target screen depends only on BuildConfig.UI_VERSION: V1 opens MainActivity, V2
        // opens MainActivity2, and any other value throws at runtime.
        val mainIntent = when (BuildConfig.UI_VERSION) {
            UiVersion.V1.value -> {
                when (!model.hasAcceptedTerms) {
                    else -> MainActivity::class.java
                }
            }
            UiVersion.V2.value -> MainActivity2::class.java
            else -> throw RuntimeException("Unable to map Ui version: ${BuildConfig.UI_VERSION}")
        }
        startActivity(Intent(this, mainIntent))
        // Finishing removes the splash screen from the back stack, so Back from the main screen
        // does not return here.
        finish()
    }

    override fun initialiseViewModel() {
        executorConfigurationStore = ExecutorConfigurationStore(applicationContext)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A fetch gives up after 20 seconds, and fetched values are reused for up to 3600 seconds
        // (one hour) before another fetch goes out.
        val remoteConfigSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(20L)
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // Both calls are asynchronous; until a fetch completes, the values come from the XML
        // defaults.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults)
        val dataCapStore = DataCapConfigurationStore(this)
        val scheduledConfiguration = SchedulerConfigurationStore(this).getConfiguration()
        val workManager = WorkManager.getInstance(applicationContext)
        val schedulerDelegate = SchedulerDelegate(workManager, applicationContext)
        val gson = Gson()
        val appBuildConfigProvider = AppBuildConfigProxy.getAppBuildConfig()
        val appUpdateStore: IUpdateAppManagerStore =
            IUpdateAppManagerStore.default(this)
        val appUpdateRemoteConfigParser: IAppUpdateRemoteConfigParser =
            IAppUpdateRemoteConfigParser.default()

        // The update manager gets the activity only through a weak reference, so it does not keep
        // a destroyed splash screen alive.
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val appUpdateManager =
            SKUpdateAppManagerFactory.create(
                object : UpdateAppScreen {
                    override val activity =
                        WeakReference(this@SplashActivity as FragmentActivity)
                },
                appBuildConfigProvider,
                appUpdateStore,
                appUpdateRemoteConfigParser.getAppUpdateConfig()
            )
        val termsStore =
            TermsStateStore(applicationContext)
        // The executor configuration is read once here; newer schemas reach the store later
        // through schemaObserver.
        val factory = SplashViewModelFactory(
            executorConfigurationStore.getConfiguration(),
            firebaseRemoteConfig,
            dataCapStore,
            gson,
            scheduledConfiguration,
            schedulerDelegate,
            appUpdateManager,
            termsStore
        )
        // The provider uses the factory only when no model exists yet for this activity; after a
        // configuration change it returns the existing model.
        model = ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }

    /**
     * V1 shows the version label and launcher icon and hides the download layout; V2 does the
     * reverse. Any other UI version leaves the layout unchanged here.
     */
    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        when (BuildConfig.UI_VERSION) {
            UiVersion.V1.value -> {
                val versionName =
                    sdk.deviceState.applicationVersion
                binding.versionLabel.text = versionName
                val logo = ContextCompat.getDrawable(
                    this, R.mipmap.ic_launcher
                )!!
                binding.logo.setImageDrawable(logo)
                binding.layoutDownloadingConfig.visibility = View.GONE
            }
            UiVersion.V2.value -> {
                binding.logo.setImageResource(R.drawable.company_logo_navigation)
                binding.versionLabel.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.imgCalveVikLogo.visibility = View.GONE
                binding.layoutDownloadingConfig.visibility = View.VISIBLE
            }
        }
    }

    override fun initialiseObservers() {
        model.schema.observe(this, schemaObserver())
        model.configurationLoading.observe(this, configurationLoadingObserver())
        model.configurationLoaded.observe(this, configurationObserver())
        model.dataCap.observe(this, dataCapObserver())
        model.getAppUpdateState().observe(this, appUpdateObserver())
        // The remote configuration load starts only after every observer is attached.
        model.initialiseRemoteConfiguration()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed to the model; the returned Intent is not
        // forwarded.
        model.handleResult(requestCode, resultCode)
    }

    /**
     * Called from the Huawei listener; forceUpdate is handed to the Huawei client, which uses it
     * to decide whether the dialog can be dismissed.
     */
    fun showUpdateDialog(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo) {
        val updateClient = JosApps.getAppUpdateClient(this)
        updateClient.showUpdateDialog(
            this,
            updateInfo,
            forceUpdate
        )
    }
}
