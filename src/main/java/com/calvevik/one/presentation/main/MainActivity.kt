/*
 * Runs the main test-configuration screen: it sets up the toolbar and a locked navigation drawer,
 * shows the configuration fragment, and covers it with an onboarding fragment while onboarding is
 * enabled and not yet seen. On every start it asks for notification permission on Android 13 and
 * later and then for location permission; on older versions it asks for location directly. Phone
 * permission is checked only after location is held. Feature flags from MainViewModel arrive as
 * LiveData and show or hide drawer entries, and an update flag restarts the app at the splash
 * screen. A test request passes through network-state and data-cap checks, which may show alert
 * panels, before ExecutorActivity is opened.
 */
package com.calvevik.one.presentation.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import logging.Logger

import com.calvevik.android.SKSdk
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.one.R
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.configuration.presentation.ConfigurationFragment
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.view.CustomDrawerLayout
import com.calvevik.one.dashboard.presentation.DashboardActivity
import com.calvevik.one.databinding.ActivityMainBinding
import com.calvevik.one.datacap.presentation.DataCapActivity
import com.calvevik.one.definitions.presentation.DefinitionsActivity
import com.calvevik.one.executor.presentation.ExecutorActivity
import com.calvevik.one.export.presentation.ExportActivity
import com.calvevik.one.licences.presentation.LicenceActivity
import com.calvevik.one.maps.presentation.MapsActivity
import com.calvevik.one.onboarding.presentation.OnboardingActivity
import com.calvevik.one.onboarding.presentation.OnboardingDataSettingsActivity
import com.calvevik.one.onboarding.presentation.OnboardingFragment
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.IPhonePermissionRequestShownHandler
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.PhonePermissionViewModel
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.presentation.terms.TermsActivity
import com.calvevik.one.results.presentation.ResultsActivity
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationActivity
import com.calvevik.one.web.presentation.WebActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements the onboarding and configuration fragment listeners, so the fragments' next, skip and
 * test-start callbacks land in the override methods below and act on this activity's views and
 * view models.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    OnboardingFragment.OnboardingFragmentListener,
    ConfigurationFragment.ConfigurationFragmentListener,
    IPhonePermissionRequestShownHandler {

    /**
     * Assigned in initialiseViews; any read before that, including from the onboarding observer or
     * the onNextClicked and onSkipClicked callbacks, throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView

    /**
     * Identifies this screen to the location permission view model, its factory and the rationale
     * helpers; it is separate from SCREEN_NAME, which is used only for the analytics screen event.
     */
    private val screenName = "MAIN"

    /**
     * Injected by Hilt during super.onCreate, so it is usable from the initialise methods and from
     * initialiseTestSequence, which read the app version and network state from it.
     */
    @Inject
    lateinit var sdk: SKSdk

    /**
     * Supplies the feature flags and URLs, failover support and the app-update check used
     * throughout the screen.
     */
    val model: MainViewModel by viewModels()
    private val viewModelPhonePermission: PhonePermissionViewModel by viewModels()
    /**
     * A custom factory is needed because this view model takes a permission state and the screen
     * name, which the default factory cannot supply.
     */
    private val viewModelLocationPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(ILocationPermissionState.getInstance(this), screenName)
    }
    /**
     * Lazy so that `this` is handed over only on first read, in requestLocationPermissions, after
     * the activity exists.
     */
    private val backgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(this, screenName)
    }
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Phone permission objects
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var showPhonePermissionRationaleObserver: ShowPhonePermissionRationaleObserver

    /**
     * Both injected phone observers are attached to PhonePermissionViewModel's LiveData in
     * initialiseObservers; until then they receive nothing.
     */
    @Inject
    lateinit var showPhonePermissionRequestObserver: ShowPhonePermissionRequestObserver

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Location permission objects
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Shows the location permission request prompts.
     */
    private val showLocationPermissionRequestObserver = ShowLocationPermissionRequestObserver(
        locationPermissionRequestHelper = ILocationPermissionRequestHelper.newInstance(this),

        onPermissionRequestShown = {
            viewModelLocationPermission.onPermissionRequestShown()
        },

        onBackGroundPermissionRequestShown = {
            viewModelLocationPermission.onBackgroundPermissionRequestShown()
        }
    )

    // notification permission
    private val notificationRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        requestLocationPermissions()
    }

    /**
     * Inflated on first access with no locking, so it must be read only on the main thread;
     * activityViewBinding and every view access below share this single instance.
     */
    internal val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Activity lifecycle
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // setDefaultNightMode applies to the whole app, and AppCompat recreates started activities
        // if the mode actually changes, so forcing light mode here keeps every screen in the light
        // theme.
        super.onCreate(savedInstanceState)
        // Force theme by night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
    override fun onStart() {
        // Runs on every return to the screen, so a permission revoked while the user was away is
        // asked for again.
        super.onStart()
        // Starts the permission chain; on Android 13 and later the location step runs only once
        // the notification request returns.
        checkPermissions()
        // check for application update every time the user returns to this screen
        model.checkAppUpdate()
    }

    private fun checkPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The launcher's callback
        // ignores the grant result and always goes on to location, so location is requested
        // whatever the user answers. If the permission is already granted, the launcher returns at
        // once and the chain continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            requestLocationPermissions()
        }
    }

    /**
     * Reading binding here performs the lazy inflation if nothing has touched it yet.
     */
    override fun activityViewBinding(): ViewBinding = binding

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Initialisation
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    override fun initialiseViews(savedInstanceState: Bundle?) {

        // Logs the screen under SCREEN_NAME, not under the screenName used by the permission code.
        AnalyticsManager.screenEvent(activity = this, screenName = SCREEN_NAME)

        // The toolbar and its title view are looked up by id rather than through binding, so the
        // ids must exist in the inflated layout.
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        setSupportActionBar(toolbar)
        // The action bar's own title is hidden, and the visible title is shown in toolbarTitle;
        // toolbar.title is still set, for example for accessibility.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationContentDescription(getString(R.string.navigation_drawer_accessibility_description))
        toolbar.title = getString(R.string.executor_title)
        toolbar.setNavigationIcon(R.drawable.ic_menu)
        // Applies the Roboto Medium font from the given asset path to the toolbar's text.
        toolbar.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle.text = getString(R.string.executor_title)

        // Locking the drawer closed stops edge swipes from opening it, so it opens only from the
        // home button; the listener in initialiseListeners unlocks it while open and locks it
        // again once closed.
        binding.navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Shows the application version reported by the SDK's device state.
        binding.tvVersion.text = sdk.deviceState.applicationVersion
        // The year comes from the device calendar when the views are set up, so it stays fixed
        // until the views are created again.
        binding.tvCopyright.text = "\u00a9 ${Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR)} Example Networks Limited (now part of Example Holdings) and/or its affiliates. All rights reserved."
        // A null tint list keeps each menu icon's own colours instead of a single tint.
        binding.navigationView.itemIconTintList = null

        // Pads the view at index 0 at the bottom by the measured height of the view at index 1, so
        // the last entries of the first view can scroll clear of the second. If either child is
        // missing, the safe calls skip the padding.
        val ll = binding.navigationView.getChildAt(0)
        val vToPadAgainst = binding.navigationView.getChildAt(1)
        val treeObserver = vToPadAgainst?.viewTreeObserver
        // The global layout listener is never removed, so the padding is reapplied on every layout
        // pass and follows any change in the second view's height.
        treeObserver?.addOnGlobalLayoutListener {
            ll?.setPadding(0, 0, 0, vToPadAgainst.measuredHeight)
        }

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ConfigurationFragment.create())
                .commit()
        }

        model.manageFeatures()
        // Passes the same screen name the factory already received.
        viewModelLocationPermission.onCreate(screenName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the toolbar's navigation icon, set to the menu icon in
            // initialiseViews.
            android.R.id.home -> {
                launch {
                    // Open alert panels are closed first so that none is left showing beneath the
                    // drawer.
                    if (binding.alertDelegate.hasOpenPanels) {
                        binding.alertDelegate.closeAllPanels()
                    }
                    binding.navigationDrawer.openDrawer(GravityCompat.START)
                }

                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun initialiseListeners() {
        // Every drawer item click is routed to navigationItemSelected.
        binding.navigationView.setNavigationItemSelectedListener(::navigationItemSelected)

        val navigationDrawer: CustomDrawerLayout = binding.navigationDrawer
        // Unlocking while open lets the user swipe the drawer shut; relocking on close restores
        // the rule that only the home button opens it.
        navigationDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerOpened(drawerView: View) {
                navigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        })
    }

    private fun navigationItemSelected(menuItem: MenuItem): Boolean {
        // Each drawer selection also triggers the update check, so an available update can restart
        // the app from any navigation.
        model.checkAppUpdate()
        // The target screen is started from the action passed to closeDrawerWithOnClosedAction,
        // not straight from the click.
        binding.navigationDrawer.closeDrawerWithOnClosedAction {
            when (menuItem.itemId) {
                R.id.navigation_historical_results -> navigateToHistoricalResults()
                R.id.navigation_charts -> navigateToChartsActivity()
                R.id.navigation_scheduled_test -> navigateToScheduledConfigurationActivity()
                R.id.navigation_dashboard -> navigateToDashboardActivity()
                R.id.navigation_export -> navigateToExportActivity()
                R.id.navigation_onboarding -> navigateToOnboardingActivity()
                // Each web entry passes its own integer as the second argument: 0 contact, 1
                // privacy, 2 about, 3 reports, 4 complaint, 5 legal and 6 terms.
                R.id.navigation_contact -> {
                    val title = resources.getString(R.string.contact)
                    WebActivity.navigateToWebActivity(
                        this,
                        0,
                        title,
                        model.featureContactUrl.toString()
                    )
                }

                R.id.navigation_legal -> {
                    val title = resources.getString(R.string.legal_agreements)
                    WebActivity.navigateToWebActivity(
                        this,
                        5,
                        title,
                        model.featureLegalUrl.toString()
                    )
                }

                R.id.navigation_privacy -> {
                    val title = resources.getString(R.string.privacy_policy)
                    WebActivity.navigateToWebActivity(
                        this,
                        1,
                        title,
                        model.featurePrivacyUrl.toString()
                    )
                    // Only the privacy entry records an analytics event, and it is sent after the
                    // web screen has been started.
                    AnalyticsManager.privacyPolicySeen()
                }

                R.id.navigation_about -> {
                    val title = resources.getString(R.string.about)
                    WebActivity.navigateToWebActivity(
                        this,
                        2,
                        title,
                        model.featureAboutUrl.toString()
                    )
                }

                R.id.navigation_reports -> {
                    val title = getString(R.string.view_reports)
                    WebActivity.navigateToWebActivity(
                        this,
                        3,
                        title,
                        model.featureReportsUrl.toString()
                    )
                }

                R.id.navigation_complaint -> {
                    val title = getString(R.string.complaint_form)
                    WebActivity.navigateToWebActivity(
                        this,
                        4,
                        title,
                        model.featureComplaintUrl.toString()
                    )
                }

                R.id.navigation_data_cap -> navigateToDataCapActivity()
                R.id.navigation_definitions -> navigateToTestDefinitionsActivity()
                R.id.navigation_licences -> navigateToLicencesActivity()
                // Unlike the other web entries, terms opens a fixed address through a document
                // viewer instead of a URL from the model.
                R.id.navigation_terms ->  {
                    val title = getString(R.string.terms_and_conditions)
                    WebActivity.navigateToWebActivity(
                        this,
                        6,
                        title,
                        "https://docs.google.com/viewer?url=https://terms.example/legal/General_Terms.pdf"
                    )
                }
                // Any other id is only logged, and the method still returns true.
                R.id.navigation_maps -> navigateToMapsActivity()
                else -> Logger.info("ERROR -> Unknown MenuItem")
            }
        }
        // Returning true tells NavigationView that the item was handled and should be shown as
        // selected.
        return true
    }

    /**
     * Decides how a test begins. With failover supported and no connection, it shows a network
     * alert or nothing. On a mobile connection, it shows the data-cap prompt or usage panel, or
     * goes straight on for an unlimited cap. Otherwise it opens ExecutorActivity at once.
     */
    override fun initialiseTestSequence(
        connectionType: ConnectionType?,
        ispName: String?,
        remoteScheduleConfiguration: RemoteScheduleConfiguration?
    ) {
        // Each test request also triggers the update check.
        model.checkAppUpdate()

        val networkState = sdk.networkState

        // The stores are created and read on every call, so changes made in DataCapActivity take
        // effect on the next test request.
        val dataCapConfigurationStore = DataCapConfigurationStore(this.applicationContext)
        val executorConfigurationStore = ExecutorConfigurationStore(this)

        val dataCapConfiguration = dataCapConfigurationStore.getConfiguration()
        val executorConfiguration = executorConfigurationStore.getConfiguration()

        // `== true` makes a null supportsFailOver count as unsupported. Every path inside this
        // block returns, so a test never starts without a connection when failover is supported.
        if (model.supportsFailOver == true && connectionType == ConnectionType.NONE) {
            // Airplane mode is checked first and hides the other messages; for example, airplane
            // on with mobile data off shows only the airplane alert.
            if (networkState.getIsAirplaneModeEnabled() == true) {
                showNetworkStatusAlert(
                    getString(R.string.airplane_title),
                    getString(R.string.device_in_airplane_mode)
                )
                return
            }
            // The `== false` tests make an unknown (null) state count as not disabled. For
            // example, mobile data false with Wi-Fi true gives the mobile-data alert, while mobile
            // data null gives no alert at all.
            if (networkState.getIsMobileDataEnabled() == false && networkState.getIsWifiEnabled() == false) {
                showNetworkStatusAlert(
                    getString(R.string.mobile_data_and_wifi_title),
                    getString(R.string.mobile_data_and_wifi_disabled)
                )
                return
            } else if (networkState.getIsMobileDataEnabled() == false) {
                showNetworkStatusAlert(
                    getString(R.string.mobile_data_title),
                    getString(R.string.mobile_data_disabled)
                )
                return
            }
            // Reached when mobile data is enabled or unknown but there is still no connection;
            // nothing is shown and no test starts.
            return
        }

        // Only mobile connections are subject to the data cap; Wi-Fi and other connections go
        // straight to the executor.
        if (networkState.isConnectedMobile) {

            // With no cap configured, the test does not start. The panel's action leads to
            // DataCapActivity, and the user must start the test again afterwards.
            if (!dataCapConfiguration.dataCapEnabled) {
                // Show alert to set data cap
                binding.alertDelegate.initialiseDataCapPanel(
                    onSetDataCapClicked = {
                        launch {
                            // The same panel id, 100, opens and closes this panel, so it must
                            // match the togglePanel(100, true) call below.
                            binding.alertDelegate.togglePanel(100, false)
                            navigateToDataCapActivity()
                        }
                    },
                    onDismissAction = {
                        binding.alertDelegate.togglePanel(100, false)
                    }
                )
                binding.alertDelegate.togglePanel(100, true)
            } else {
                // Only the finite caps and the unlimited cap are handled. Any other value
                // returned by fromValue starts nothing and shows no panel.
                val dataCap = DataCap.fromValue(dataCapConfiguration.dataCapValue)
                when (dataCap) {
                    // For a finite cap the panel shows this month's usage against the cap value,
                    // converted from bytes to megabytes and truncated to an Int; the test starts
                    // only if the user presses Continue.
                    DataCap.CAP_100MB,
                    DataCap.CAP_200MB,
                    DataCap.CAP_500MB,
                    DataCap.CAP_1GB,
                    DataCap.CAP_5GB,
                    DataCap.CAP_10GB -> {
                        // Show data cap used progress alert
                        binding.alertDelegate.initialiseDataUsagePanel(
                            dataCapConfiguration.dataCapMonthlyUsage,
                            dataCapConfiguration.dataCapValue.convertBytesToMegabytes().toInt(),
                            onContinueClicked = {
                                launch {
                                    // The panel is closed before navigation so it is not still
                                    // open when the user returns.
                                    binding.alertDelegate.togglePanel(200, false)
                                    navigateToExecutorActivity(
                                        connectionType,
                                        ispName,
                                        executorConfiguration,
                                        remoteScheduleConfiguration
                                    )
                                }
                            },
                            onDismissAction = {
                                binding.alertDelegate.togglePanel(200, false)
                            }
                        )
                        binding.alertDelegate.togglePanel(200, true)
                    }
                    // An unlimited cap needs no confirmation, so the test starts without a panel.
                    DataCap.CAP_UNLIMITED -> {
                        // Continue to Executor
                        navigateToExecutorActivity(
                            connectionType,
                            ispName,
                            executorConfiguration,
                            remoteScheduleConfiguration
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // Reached for any connection that is not mobile, including no connection when failover
            // is unsupported.
            navigateToExecutorActivity(
                connectionType,
                ispName,
                executorConfiguration,
                remoteScheduleConfiguration
            )
        }
    }

    /**
     * Closes one thing per press, in order: first the drawer, then any open alert panels, and only
     * then the default back behaviour.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (binding.navigationDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.navigationDrawer.closeDrawers()
        } else if (binding.alertDelegate.hasOpenPanels) {
            binding.alertDelegate.closeAllPanels()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request codes 100 and 101 go to the location view model; any other code goes to the
        // default handling.
        when (requestCode) {
            100,
            101,
                -> {
                // Below API 29 results with codes 100 and 101 are consumed without action, because
                // they are neither forwarded nor passed to super.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelLocationPermission.onPermissionRequestResult(permissions, grantResults)
                }
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Observers
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    override fun initialiseObservers() {
        // Each observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is started and is removed on destroy.
        model.appUpdateAvailable.observe(this, appUpdateAvailableObserver())
        model.featureOnboardingStatus.observe(this, featureOnboardingObserver())
        model.featureOnboardingMobileDataSettingsStatus.observe(this, onboardingDataSettingsObserver())
        // Each feature flag below drives the visibility of one drawer entry, except charts, which
        // also toggles historical results.
        model.featureScheduledExecutorStatus.observe(this, featureScheduledTestStatusObserver())
        model.featureDataExportStatus.observe(this, featureDataExportStatusObserver())
        model.featureMeasurementDashboardStatus.observe(this, featureMeasurementDashboardObserver())
        model.featureContactStatus.observe(this, featureContactStatusObserver())
        model.featurePrivacyStatus.observe(this, featurePrivacyStatusObserver())
        model.featureLegalStatus.observe(this, featureLegalStatusObserver())
        model.featureAboutStatus.observe(this, featureAboutStatusObserver())
        model.featureReportsStatus.observe(this, featureReportsStatusObserver())
        model.featureTestDefinitionsStatus.observe(this, featureTestDefinitionsStatusObserver())
        model.featureChartStatus.observe(this, featureChartStatusObserver())
        model.featureMapsStatus.observe(this, featureMapsObserver())
        model.featureComplaintStatus.observe(this, featureComplaintObserver())
        model.featureTermsStatus.observe(this, featureTermsObserver())
        // Location permission observers
        viewModelLocationPermission.finishPermissionScreen
            .observe(this, finishLocationPermissionRationaleObserver())
        // The location rationale and request observers respond to view-model events raised from
        // checkPermission and from permission results.
        viewModelLocationPermission.showLocationPermissionRationale
            .observe(this, showLocationPermissionRationaleObserver())
        viewModelLocationPermission.showLocationPermissionRequest
            .observe(this, showLocationPermissionRequestObserver)

        // Background location is a separate permission only from API 29, so its rationale is
        // observed only from then on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModelLocationPermission.showBackgroundPermissionRationale
                .observe(this, showBackgroundPermissionRationaleObserver())
        }

        // Phone permission observers
        viewModelPhonePermission.showPermissionRationale
            .observe(this, showPhonePermissionRationaleObserver)
        // Phone permission events exist only after requestLocationPermissions has called the phone
        // view model's checkPermission.
        viewModelPhonePermission.showPermissionRequest
            .observe(this, showPhonePermissionRequestObserver)
    }

    /**
     * On an available update, the app restarts at the splash screen. NEW_TASK with CLEAR_TASK
     * empties the task so back cannot return here, and finish ends this instance.
     */
    private fun appUpdateAvailableObserver(): Observer<Boolean> = Observer {
        if (it) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.startActivity(intent)
            finish()
        }
    }

    /**
     * The drawer entry follows the flag in every case, but the onboarding fragment is added only
     * when the flag is true and onboarding has not been marked as seen.
     */
    private fun featureOnboardingObserver(): Observer<Boolean> = Observer {

        binding.navigationView.menu.findItem(R.id.navigation_onboarding)?.isVisible = it

        val onboardingConfigurationStore = OnboardingConfigurationStore(applicationContext)

        if (it && !onboardingConfigurationStore.getOnboardingSeen()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.onboarding_fragment_container, OnboardingFragment.create())
                .commit()

            // The toolbar stays hidden until onNextClicked or onSkipClicked shows it again.
            toolbar.visibility = View.GONE
            binding.onboardingFragmentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Shares the seen flag with featureOnboardingObserver, so the data-settings screen also stops
     * opening once onNextClicked has stored it.
     */
    private fun onboardingDataSettingsObserver(): Observer<Boolean> = Observer {

        val onboardingConfigurationStore = OnboardingConfigurationStore(applicationContext)

        if (it && !onboardingConfigurationStore.getOnboardingSeen()) {
            val intent = Intent(this, OnboardingDataSettingsActivity::class.java)
            startActivity(intent)
        }
    }

    private fun featureMeasurementDashboardObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_dashboard)?.isVisible = it
    }

    private fun featureScheduledTestStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_scheduled_test)?.isVisible = it
    }

    private fun featureTestDefinitionsStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_definitions)?.isVisible = it
    }

    private fun featureContactStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_contact)?.isVisible = it
    }

    private fun featurePrivacyStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_privacy)?.isVisible = it
    }

    private fun featureAboutStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_about)?.isVisible = it
    }

    private fun featureReportsStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_reports)?.isVisible = it
    }

    private fun featureDataExportStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_export)?.isVisible = it
    }

    /**
     * Charts and historical results are mutually exclusive: true shows charts and hides historical
     * results, and false does the opposite.
     */
    private fun featureChartStatusObserver(): Observer<Boolean> = Observer { isVisible ->
        binding.navigationView.menu.findItem(R.id.navigation_charts)?.isVisible = isVisible
        binding.navigationView.menu.findItem(R.id.navigation_historical_results)?.isVisible = !isVisible
    }

    private fun featureLegalStatusObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_legal)?.isVisible = it
    }

    private fun featureMapsObserver(): Observer<Boolean> = Observer {
        binding.navigationView.menu.findItem(R.id.navigation_maps)?.isVisible = it
    }

    private fun featureComplaintObserver(): Observer<Boolean> = Observer { isVisible ->
        binding.navigationView.menu.findItem(R.id.navigation_complaint)?.isVisible = isVisible
    }

    private fun featureTermsObserver(): Observer<Boolean> = Observer { isVisible ->
        binding.navigationView.menu.findItem(R.id.navigation_terms)?.isVisible = isVisible
    }

    private fun finishLocationPermissionRationaleObserver(): Observer<Boolean?> =
        Observer<Boolean?> { }

    /**
     * A new observer instance is built for each call.
     */
    private fun showLocationPermissionRationaleObserver(): Observer<Boolean> =
        ShowLocationPermissionRationaleObserver(this, screenName)

    private fun showBackgroundPermissionRationaleObserver(): Observer<Boolean> =
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(this, screenName)
        )

    /**
     * Only Next persists the seen flag, so both onboarding observers stop showing their screens
     * after this.
     */
    override fun onNextClicked() {
        OnboardingConfigurationStore(applicationContext).putOnboardingSeen(true)
        toolbar.visibility = View.VISIBLE
        binding.onboardingFragmentContainer.visibility = View.GONE

        AnalyticsManager.onBoardingCompleted()
    }

    /**
     * Skip does not store the seen flag, so onboarding and the data-settings screen can appear
     * again the next time their flags arrive.
     */
    override fun onSkipClicked() {
        toolbar.visibility = View.VISIBLE
        binding.onboardingFragmentContainer.visibility = View.GONE

        AnalyticsManager.onBoardingSkipped()
    }

    override fun onPhonePermissionRationaleShown() {
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Navigation methods
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    internal fun navigateToExecutorActivity(
        connectionType: ConnectionType?,
        ispName: String?,
        executorConfiguration: ExecutorConfiguration?,
        remoteScheduleConfiguration: RemoteScheduleConfiguration?
    ) {
        // The panel id 297 is also passed to the results and charts screens under their own keys.
        val intent = Intent(this, ExecutorActivity::class.java)
        intent.putExtra("executor::panel::id", 297)
        intent.putExtra("executor::connection::type", connectionType)
        intent.putExtra("extra::isp::name", ispName)
        intent.putExtra("executor::configuration", executorConfiguration)
        intent.putExtra("executor::remote::schedule:configuration", remoteScheduleConfiguration)
        startActivity(intent)
    }

    internal fun navigateToDataCapActivity() {
        val intent = Intent(this, DataCapActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToHistoricalResults() {
        val intent = Intent(this, ResultsActivity::class.java)
        intent.putExtra("results::panel::id", 297)
        startActivity(intent)
    }

    private fun navigateToChartsActivity() {
        val intent = Intent(this, ChartsActivity::class.java)
        intent.putExtra("charts::panel::id", 297)
        startActivity(intent)
    }

    private fun navigateToScheduledConfigurationActivity() {
        val intent = Intent(this, SchedulerConfigurationActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToExportActivity() {
        val intent = Intent(this, ExportActivity::class.java)
        // The export screen receives the same privacy URL that the privacy drawer entry opens.
        intent.putExtra("EXTRA_PRIVACY_POLICY_URL", model.featurePrivacyUrl.toString())
        startActivity(intent)
    }

    private fun navigateToOnboardingActivity() {
        val intent = Intent(this, OnboardingActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToTestDefinitionsActivity() {
        val intent = Intent(this, DefinitionsActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToLicencesActivity() {
        val intent = Intent(this, LicenceActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToTermsActivity() {
        val intent = Intent(this, TermsActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToMapsActivity() {
        val intent = Intent(this, MapsActivity::class.java)
        startActivity(intent)
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Location permission methods
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private fun requestLocationPermissions() {
        // The phone permission check runs only once location permission is held.
        val locationPermissionStatus = permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        // Reading status is the first use of the lazy backgroundLocationPermission, so it is
        // created here.
        val backgroundLocationPermissionStatus = backgroundLocationPermission.status

        // The view model both reports whether location is held and decides whether to raise a
        // rationale or a request event, which the observers registered in initialiseObservers then
        // handle.
        val hasLocationPermission = viewModelLocationPermission.checkPermission(
            locationPermissionStatus,
            backgroundLocationPermissionStatus
        )

        if (hasLocationPermission) {
            // Phone permission status is read fresh on each call, so it is re-evaluated on every
            // start once location is granted.
            val phonePermissionStatus = permissionStatus(Manifest.permission.READ_PHONE_STATE)
            viewModelPhonePermission.checkPermission(phonePermissionStatus)
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Dialog panels
    // ////////////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private fun showNetworkStatusAlert(title: String, message: String) {
        // All three network alerts use this one panel (id 400). Its settings action always opens
        // the airplane-mode settings, whichever alert was shown.
        binding.alertDelegate.initialiseNetworkStatusPanel(
            titleText = title,
            messageText = message,
            onGoToSettings = {
                launch {
                    // The panel is closed before leaving the app, so it is gone on return.
                    binding.alertDelegate.togglePanel(400, false)

                    // Some devices provide no activity for this settings action; the exception is
                    // caught and logged, and the user stays on this screen.
                    try {
                        val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.info("no activity to open!")
                    }
                }
            },
            onDismiss = {
                binding.alertDelegate.togglePanel(400, false)
            }
        )
        binding.alertDelegate.togglePanel(400, true)
    }

    companion object {
        /**
         * Used only for the analytics screen event in initialiseViews.
         */
        private const val SCREEN_NAME = "screen-test-configuration"
    }
}
