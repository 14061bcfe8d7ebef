/*
 * Settings screen for scheduled background tests: it shows and edits which tests run, the run
 * constraints, the notification setting and the run frequency, and it also shows the most recent
 * result. initialiseViewModel builds SchedulerConfigurationViewModel from the stored
 * ScheduledConfiguration, remote config, a WorkManager-backed SchedulerDelegate and the result
 * repository. Switch and constraint changes go into that model. Its configuration LiveData then
 * flows back to configurationObserver, which saves the configuration, redraws the controls, and
 * schedules or cancels the work. Remote config decides which test rows are visible and which
 * frequencies the spinner offers. A separate location-permission view model is checked on every
 * resume. model and store are lateinit, so initialiseViewModel must run before any listener,
 * observer or view setup reads them.
 */
package com.calvevik.one.scheduled.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.scheduler.ScheduleFrequency
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import com.calvevik.one.core.scheduler.download
import com.calvevik.one.core.scheduler.latency
import com.calvevik.one.core.scheduler.upload
import com.calvevik.one.core.scheduler.webGet
import com.calvevik.one.core.scheduler.youTube
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.databinding.ActivitySchedulerConfigurationBinding
import com.calvevik.one.scheduled.factory.SchedulerConfigurationViewModelFactory
import com.calvevik.one.scheduled.model.IScheduledTestState
import com.calvevik.one.scheduled.service.SchedulerDelegate
import kotlinx.coroutines.launch

/**
 * Implementing SingleConstraintView.Actions lets each constraint row report its toggles to
 * onStateChanged, where the row is identified by its view id.
 */
@Suppress("LeakingThis")
@SuppressLint("Registered")
class SchedulerConfigurationActivity : BaseActivity(), IFeature,
    SingleConstraintView.Actions {

    /**
     * Set only in initialiseViewModel; every listener and observer below calls into it.
     */
    private lateinit var model: SchedulerConfigurationViewModel
    /**
     * Wraps the persisted configuration. It is read when the view is set up and when the global
     * state is bound, and configurationObserver overwrites it on every emission.
     */
    private lateinit var store: SchedulerConfigurationStore
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView

    /**
     * NONE mode skips locking, so the binding must be created and read from a single thread;
     * activityViewBinding hands this instance to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySchedulerConfigurationBinding.inflate(layoutInflater)
    }

    /**
     * Screen label given to the permission rationale helpers, the background permission wrapper
     * and the permission view model factory.
     */
    private val screenName: String = "OTHER"

    /**
     * Created lazily on the first status read in checkPermissions.
     */
    private val backgroundLocationPermission: IBackgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(this, screenName)
    }

    /**
     * Scoped to this activity through viewModels, so it is kept across configuration changes and
     * the factory runs only when no instance exists yet.
     */
    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(
            ILocationPermissionState.getInstance(this),
            screenName
        )
    }

    /**
     * Items behind the frequency spinner. It is empty until remoteScheduleObserver fills it, and
     * the selection listener indexes it by spinner position, so it must hold the same list the
     * adapter was given.
     */
    private var scheduleFrequencyList: List<DropListScheduleFrequency> = emptyList()

    /**
     * These observers are built during construction with this, which the class-level LeakingThis
     * suppression covers; initialiseObservers attaches them to the permission LiveData.
     */
    private val showLocationPermissionRationaleObserver = ShowLocationPermissionRationaleObserver(
        this,
        screenName,
    )

    private val showBackgroundPermissionRationaleObserver =
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(
                this,
                screenName
            )
        )

    /**
     * The two lambdas report back to viewModelPermission once the foreground request or the
     * background request has been shown.
     */
    private val showLocationPermissionRequestObserver = ShowLocationPermissionRequestObserver(
        ILocationPermissionRequestHelper.newInstance(this),
        { viewModelPermission.onPermissionRequestShown() },
        { viewModelPermission.onBackgroundPermissionRequestShown() },
    )

    override fun activityViewBinding(): ViewBinding = binding

    @Suppress("LocalVariableName")
    override fun initialiseListeners() {
        // The master switch saves the flag through the model and dims or enables every test,
        // constraint and frequency control through bindGlobalState.
        binding.switchScheduledTest.setOnCheckedChangeListener { _, enabled ->
            model.setScheduledTestEnabled(enabled = enabled)
            bindGlobalState(enabled = enabled)
        }
        // The 0.66 alpha matches the unchecked look that bindInitialState uses. The single latency
        // flag also covers the jitter and packet-loss rows, so all three dim together.
        binding.switchLatency.setOnCheckedChangeListener { _, enabled ->
            val ACTIVE = if (enabled) 1.0f else 0.66f
            model.setIncludeLatency(enabled)
            binding.switchLatency.alpha = ACTIVE
            binding.switchJitter.alpha = ACTIVE
            binding.switchPacketLoss.alpha = ACTIVE
            binding.iconLatency.alpha = ACTIVE
            binding.iconJitter.alpha = ACTIVE
            binding.iconPacketLoss.alpha = ACTIVE
        }
        // Same pattern as latency, but only the download switch and its icon are affected.
        binding.switchDownload.setOnCheckedChangeListener { _, enabled ->
            val ACTIVE = if (enabled) 1.0f else 0.66f
            model.setIncludeDownload(enabled)
            binding.switchDownload.alpha = ACTIVE
            binding.iconDownload.alpha = ACTIVE
        }
        binding.switchUpload.setOnCheckedChangeListener { _, enabled ->
            val ACTIVE = if (enabled) 1.0f else 0.66f
            model.setIncludeUpload(enabled)
            binding.switchUpload.alpha = ACTIVE
            binding.iconUpload.alpha = ACTIVE
        }
        binding.switchYoutube.setOnCheckedChangeListener { _, enabled ->
            val ACTIVE = if (enabled) 1.0f else 0.66f
            model.setIncludeYouTube(enabled)
            binding.switchYoutube.alpha = ACTIVE
            binding.iconYoutube.alpha = ACTIVE
        }
        binding.switchWebGet.setOnCheckedChangeListener { _, enabled ->
            val ACTIVE = if (enabled) 1.0f else 0.66f
            model.setIncludeWebGet(enabled)
            binding.switchWebGet.alpha = ACTIVE
            binding.iconWebGet.alpha = ACTIVE
        }
        // Every constraint row calls back into onStateChanged on this activity.
        binding.scvConstraintNetwork.setActions(this)
        binding.scvConstraintRoaming.setActions(this)
        binding.scvConstraintIdle.setActions(this)
        binding.scvConstraintCharging.setActions(this)
        binding.scvShowNotification.setActions(this)
        // The id comes from the current lastResult value. The card is only visible when that value
        // is non-null, as set in lastResultObserver.
        binding.lrfLastResult.setOnClickListener {
            val intent = Intent(this@SchedulerConfigurationActivity, ResultDetailsActivity::class.java)
            val result: ResultEntity? = model.lastResult.value
            intent.putExtra("extra::result::id", result?.id)
            startActivity(intent)
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle. The four model streams drive the screen,
     * while the permission streams drive the rationale and request dialogs.
     */
    override fun initialiseObservers() {
        model.remoteSchedule.observe(this, remoteScheduleObserver())
        model.schedulerConfiguration.observe(this, configurationObserver())
        model.schedulerWindow.observe(this, schedulerWindowObserver())
        model.lastResult.observe(this, lastResultObserver())

        viewModelPermission.showLocationPermissionRationale
            .observe(this, showLocationPermissionRationaleObserver)
        viewModelPermission.showLocationPermissionRequest
            .observe(this, showLocationPermissionRequestObserver)
        // The background rationale is observed only on Android 10 (Q) and later, where background
        // location is a separate permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelPermission.showBackgroundPermissionRationale
                .observe(this, showBackgroundPermissionRationaleObserver)
        }
    }

    /**
     * Builds the model's dependency graph by hand and passes it to the factory. The store is
     * assigned here too, so it is ready before initialiseViews reads it.
     */
    override fun initialiseViewModel() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        store = SchedulerConfigurationStore(this)

        // The cast requires the application object to be a BaseApplication; any other type throws
        // ClassCastException.
        val resultRepository = ResultRepository((application as BaseApplication).database)

        val schedulerDelegate = SchedulerDelegate(
            WorkManager.getInstance(applicationContext),
            applicationContext
        )

        val scheduledTestState = IScheduledTestState.newInstance(
            applicationContext
        )

        val frequencySelectedUseCase = FrequencySelectedUseCase(
            scheduledTestState
        )

        // The stored configuration is read once here and handed to the factory as the model's
        // starting data.
        val configuration: ScheduledConfiguration = store.getConfiguration()
        val factory = SchedulerConfigurationViewModelFactory(
            remoteConfig,
            configuration,
            schedulerDelegate,
            frequencySelectedUseCase,
            resultRepository
        )
        // ViewModelProvider returns an existing instance after recreation. In that case the
        // factory is not used, and the objects built above go unused for it.
        model = ViewModelProvider(this, factory).get(
            SchedulerConfigurationViewModel::class.java
        )
    }

    @Suppress("LocalVariableName")
    override fun initialiseViews(savedInstanceState: Bundle?) {
        // SCREEN_NAME is the analytics screen name, separate from the screenName given to the
        // permission helpers.
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        // The casts throw if the layout lacks these ids or holds other view types there.
        toolbar = findViewById<View?>(R.id.tb_toolbar) as Toolbar
        toolbarTitle = findViewById<View?>(R.id.toolbar_title) as TextView
        setSupportActionBar(toolbar)
        // The built-in title is hidden, so the text the user sees comes from toolbarTitle, even
        // though toolbar.title is set as well.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.title = getString(R.string.scheduler_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle.text = getString(R.string.scheduler_title)

        // Applies the enabled or disabled look from the stored flag before any observer has
        // delivered.
        bindGlobalState(store.getConfiguration().enabled)

        // After initialise, the stored enabled flag decides whether work is scheduled or
        // cancelled, so this runs each time the screen is set up.
        model.initialise()
        if (store.getConfiguration().enabled) {
            model.schedule()
        } else {
            model.cancel()
        }

        // Loading the last result runs in a coroutine, so view setup returns without waiting for
        // it.
        launch {
            model.loadLastResult()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Codes 100 and 101 go to the permission view model only on Android 10 and later; below
        // that they are consumed with no action. Any other code reaches super.
        when (requestCode) {
            100,
            101,
            -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelPermission.onPermissionRequestResult(permissions, grantResults)
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Permissions are checked again on each resume, so a change made in system settings is seen
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    /**
     * The row's view id selects the model setter. Example: checking the network row (wifi only)
     * calls setNetworkConstraint(true) and disables the roaming row, because roaming has no
     * meaning on wifi-only runs.
     */
    override fun onStateChanged(id: Int, isChecked: Boolean) {
        when (id) {
            binding.scvConstraintNetwork.id -> {
                model.setNetworkConstraint(isChecked)
                binding.scvConstraintRoaming.isEnabled = !isChecked
            }
            binding.scvConstraintRoaming.id -> {
                model.setRoamingConstraint(isChecked)
            }
            binding.scvConstraintCharging.id -> {
                model.setChargingConstraint(isChecked)
            }
            binding.scvConstraintIdle.id -> {
                model.setIdleConstraint(isChecked)
            }
            binding.scvShowNotification.id -> {
                model.setShowNotification(isChecked)
            }
        }
    }

    /**
     * Disabled controls use 0.5 alpha, which is fainter than the 0.66 of an unchecked test. The
     * roaming row also needs wifiOnly to be off, so enabled=true with wifiOnly=true still leaves
     * roaming disabled.
     */
    private fun bindGlobalState(enabled: Boolean) {
        val ACTIVE = if (enabled) 1.0f else 0.5f
        binding.testsHeading.isEnabled = enabled
        binding.switchDownload.isEnabled = enabled
        binding.iconDownload.alpha = ACTIVE
        binding.switchUpload.isEnabled = enabled
        binding.iconUpload.alpha = ACTIVE
        binding.switchLatency.isEnabled = enabled
        binding.iconLatency.alpha = ACTIVE
        binding.switchJitter.isEnabled = enabled
        binding.iconJitter.alpha = ACTIVE
        binding.switchPacketLoss.isEnabled = enabled
        binding.iconPacketLoss.alpha = ACTIVE
        binding.switchWebGet.isEnabled = enabled
        binding.iconWebGet.alpha = ACTIVE
        binding.switchYoutube.isEnabled = enabled
        binding.iconYoutube.alpha = ACTIVE
        binding.constraintsHeading.isEnabled = enabled

        binding.scvConstraintNetwork.isEnabled = enabled
        // wifiOnly is read from the store and not from the switch state, so this depends on the
        // store having been saved by configurationObserver.
        binding.scvConstraintRoaming.isEnabled =
            enabled && !store.getConfiguration().wifiOnly

        binding.scvConstraintIdle.isEnabled = enabled
        binding.scvConstraintCharging.isEnabled = enabled
        binding.notificationHeading.isEnabled = enabled
        binding.scvShowNotification.isEnabled = enabled

        binding.scheduleFrequency.alpha = ACTIVE
        binding.scheduleFrequency.isEnabled = enabled
        binding.frequencyLabel.alpha = ACTIVE
        binding.frequencyLabel.isEnabled = enabled
    }

    /**
     * Mirrors a configuration into every control. When a value differs from a switch's current
     * state, setting isChecked fires the listener from initialiseListeners, which writes the same
     * value back to the model.
     */
    private fun bindInitialState(configuration: ScheduledConfiguration) {
        val ACTIVE = 1.0f
        val INACTIVE = 0.66f
        binding.switchScheduledTest.isChecked = configuration.enabled

        binding.switchLatency.isChecked = configuration.includeLatency
        binding.switchLatency.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.switchJitter.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.switchPacketLoss.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconLatency.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconJitter.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconPacketLoss.alpha = if (configuration.includeLatency) {
            ACTIVE
        } else {
            INACTIVE
        }

        binding.switchDownload.isChecked = configuration.includeDownload
        binding.switchDownload.alpha = if (configuration.includeDownload) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconDownload.alpha = if (configuration.includeDownload) {
            ACTIVE
        } else {
            INACTIVE
        }

        binding.switchUpload.isChecked = configuration.includeUpload
        binding.switchUpload.alpha = if (configuration.includeUpload) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconUpload.alpha = if (configuration.includeUpload) {
            ACTIVE
        } else {
            INACTIVE
        }

        binding.switchYoutube.isChecked = configuration.includeYouTube
        binding.switchYoutube.alpha = if (configuration.includeYouTube) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconYoutube.alpha = if (configuration.includeYouTube) {
            ACTIVE
        } else {
            INACTIVE
        }

        binding.switchWebGet.isChecked = configuration.includeWebGet
        binding.switchWebGet.alpha = if (configuration.includeWebGet) {
            ACTIVE
        } else {
            INACTIVE
        }
        binding.iconWebGet.alpha = if (configuration.includeWebGet) {
            ACTIVE
        } else {
            INACTIVE
        }

        // wifiOnly is shown through the network constraint row.
        binding.scvConstraintNetwork.setIsChecked(configuration.wifiOnly)
        binding.scvConstraintRoaming.setIsChecked(configuration.allowRoaming)
        // Roaming is editable only when wifiOnly is false and the network row is enabled. For
        // example, wifiOnly=false with the network row disabled by the master switch gives false.
        binding.scvConstraintRoaming.isEnabled =
            !configuration.wifiOnly && binding.scvConstraintNetwork.isEnabled
        binding.scvConstraintIdle.setIsChecked(configuration.waitForIdle)
        binding.scvConstraintCharging.setIsChecked(configuration.waitForCharge)
        binding.scvShowNotification.setIsChecked(configuration.showNotification)
    }

    /**
     * Passes both the foreground and background location statuses to the permission view model,
     * whose outputs reach the observers registered in initialiseObservers.
     */
    private fun checkPermissions() {
        val locationStatus = permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        val backgroundLocationStatus = backgroundLocationPermission.status
        viewModelPermission.checkPermission(locationStatus, backgroundLocationStatus)
    }

    /**
     * Listener for local configuration changes.
     */
    private fun configurationObserver() = Observer<ScheduledConfiguration> {
        // Store the configuration.
        store.putConfiguration(it)

        // Update the UI.
        bindInitialState(it)

        // Update the scheduler.
        if (it.enabled) {
            // Runs on every configuration emission, so each settings change schedules the work
            // again with the new values, or cancels it when disabled.
            model.schedule()
        } else {
            model.cancel()
        }

        AnalyticsManager.scheduledTestStatusChange(it)
    }

    /**
     * Listener for last result updates.
     */
    private fun lastResultObserver() = Observer<ResultEntity?> {
        // With no stored result, the heading and the card are both removed from the layout.
        if (it == null) {
            binding.lastResultHeading.visibility = View.GONE
            binding.lrfLastResult.visibility = View.GONE
        } else {
            binding.lastResultHeading.visibility = View.VISIBLE
            binding.lrfLastResult.visibility = View.VISIBLE
            binding.lrfLastResult.bind(it)
        }
    }

    /**
     * Listener for remote configuration changes.
     */
    private fun remoteScheduleObserver() = Observer<SchedulerConfiguration> { schedule ->
        // Check if WebGet is enabled remotly or not.
        if (schedule.webGet().enabled) {
            // When remote config disables a test, its row is hidden and unchecked. If the switch
            // was on, unchecking fires its listener and the test is turned off in the model too.
            binding.iconWebGet.visibility = View.VISIBLE
            binding.switchWebGet.visibility = View.VISIBLE
        } else {
            binding.iconWebGet.visibility = View.GONE
            binding.switchWebGet.visibility = View.GONE
            binding.switchWebGet.isChecked = false
        }

        // Check if YouTube is enabled remotly or not.
        if (schedule.youTube().enabled) {
            binding.iconYoutube.visibility = View.VISIBLE
            binding.switchYoutube.visibility = View.VISIBLE
        } else {
            binding.iconYoutube.visibility = View.GONE
            binding.switchYoutube.visibility = View.GONE
            binding.switchYoutube.isChecked = false
        }

        // Check if Latency, Jitter and Packet Loss tests are enabled remotly or not.
        if (schedule.latency().enabled) {
            binding.iconLatency.visibility = View.VISIBLE
            binding.switchLatency.visibility = View.VISIBLE
            binding.iconJitter.visibility = View.VISIBLE
            binding.switchJitter.visibility = View.VISIBLE
            binding.iconPacketLoss.visibility = View.VISIBLE
            binding.switchPacketLoss.visibility = View.VISIBLE
        } else {
            binding.iconLatency.visibility = View.GONE
            binding.switchLatency.visibility = View.GONE
            binding.iconJitter.visibility = View.GONE
            binding.switchJitter.visibility = View.GONE
            binding.iconPacketLoss.visibility = View.GONE
            binding.switchPacketLoss.visibility = View.GONE
            // Only switchLatency is unchecked, because jitter and packet loss have no flag of
            // their own and follow the latency flag.
            binding.switchLatency.isChecked = false
        }

        // Check if Upload test is enabled remotly or not.
        if (schedule.upload().enabled) {
            binding.iconUpload.visibility = View.VISIBLE
            binding.switchUpload.visibility = View.VISIBLE
        } else {
            binding.iconUpload.visibility = View.GONE
            binding.switchUpload.visibility = View.GONE
            binding.switchUpload.isChecked = false
        }

        // Check if Download test is enabled remotly or not.
        if (schedule.download().enabled) {
            binding.iconDownload.visibility = View.VISIBLE
            binding.switchDownload.visibility = View.VISIBLE
        } else {
            binding.iconDownload.visibility = View.GONE
            binding.switchDownload.visibility = View.GONE
            binding.switchDownload.isChecked = false
        }

        // Fill the frequency drop-down, hiding it when no frequencies are offered.
        val useTranslation = resources.getBoolean(R.bool.useTranslation)
        // useTranslation is passed on so the item labels are built in the resource-selected mode.
        // The result also feeds the position lookup in registerSchedulerWindowListener.
        scheduleFrequencyList =
            schedule.scheduleFrequency.toDropDownScheduleFrequency(useTranslation)
        // With no offered frequencies, the whole frequency section is hidden and the adapter is
        // left unchanged.
        if (scheduleFrequencyList.isNotEmpty()) {
            binding.scheduleTimeContainer.visibility = View.VISIBLE
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                scheduleFrequencyList
            )
            // The closed spinner uses the one-line item layout, and the open list uses the spinner
            // drop-down layout.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.scheduleFrequency.adapter = adapter
        } else {
            binding.scheduleTimeContainer.visibility = View.GONE
        }
    }

    /**
     * Listener for scheduling window updates. This in an override of a change from local storage.
     */
    private fun schedulerWindowObserver() = Observer<Long?> { frequency ->
        frequency?.let {
            // Looks in the adapter for the item whose interval equals the saved window. On a match
            // it selects that item without animation, attaches the listener and stops.
            for (i in 0 until binding.scheduleFrequency.count) {
                val item =
                    binding.scheduleFrequency.getItemAtPosition(i) as DropListScheduleFrequency
                if (item.interval == frequency) {
                    binding.scheduleFrequency.setSelection(i, false)
                    registerSchedulerWindowListener()
                    return@Observer
                }
            }
            // When nothing matches, the model is sent an interval taken from the current
            // selection, or else from the first offered item. Example: saved 3, items with
            // intervals 1 and 2, so 1 is sent; with an empty list nothing is sent.
            val selectedFrequency = binding.scheduleFrequency.selectedItem
            if (selectedFrequency is ScheduleFrequency) {
                model.onFrequencySelected(frequency = selectedFrequency.interval)
            } else {
                scheduleFrequencyList.firstOrNull()?.let {
                    model.onFrequencySelected(frequency = it.interval)
                }
            }
            // The listener is attached only after the selection is settled, in both the match and
            // the no-match paths.
            registerSchedulerWindowListener()
        }
    }

    /**
     * Register a new listener for interaction.
     */
    private fun registerSchedulerWindowListener() {
        // Replaces any listener attached earlier. The position is looked up in
        // scheduleFrequencyList, so a list that differs from the adapter's contents would select
        // the wrong interval.
        binding.scheduleFrequency.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val frequency = scheduleFrequencyList[position]
                    model.onFrequencySelected(frequency = frequency.interval)
                }

                // Clearing the selection leaves the saved frequency unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
    }

    /**
     * Alpha levels: 1.0 for full, 0.5 for disabled by the master switch and 0.66 for an unchecked
     * test, the same values the methods above use as local literals.
     */
    companion object {
        private const val SCREEN_NAME: String = "screen-scheduled-test"
        const val FULL: Float = 1.0f
        const val DISABLED: Float = 0.5f
        const val UNCHECKED: Float = 0.66f
    }
}
