/*
 * Runs a sequence of network tests on one screen and shows each test's progress and result in its
 * own row. handleExtras must fill the connection and configuration fields before
 * initialiseViewModel reads them to build the view model. Live-data observers then turn each
 * ExecutorStateEvent into row updates, error panels or end-of-run handling. A wake lock and a
 * screen lock are taken when a run starts and released on error, cancellation, completion or
 * observer disposal. The restart button picks its path from the current network: a data-cap check
 * on mobile, a direct restart on Wi-Fi or Ethernet, and failover or an error panel otherwise.
 */
package com.calvevik.one.executor.presentation

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.SKSdk
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.clickWithDebounce
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.ext.requireServer
import com.calvevik.one.core.ext.screenLock
import com.calvevik.one.core.ext.toPx
import com.calvevik.one.core.ext.wakeLock
import com.calvevik.one.core.model.HaversineDelegate
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ExecutorState
import com.calvevik.one.core.model.domain.ExecutorStateEvent
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.network.technologyDescription
import com.calvevik.one.core.view.HeaderView
import com.calvevik.one.core.view.SingleResultRowView
import com.calvevik.one.executor.R
import com.calvevik.one.executor.databinding.ActivityExecutorBinding
import com.calvevik.one.executor.factory.ExecutorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.Locale

/**
 * Supplies the IFeature setup hooks (extras, view model, views, listeners, observers, disposal)
 * and reacts to the header opening or closing through HeaderView.Listener.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class ExecutorActivity :
    Hilt_ExecutorActivity(),
    IFeature,
    HeaderView.Listener {

    /**
     * Callers must put their extras under these keys, because handleExtras reads only these keys.
     */
    companion object {
        const val EXTRA_CONNECTION_TYPE = "executor::connection::type"
        const val EXTRA_ISP_NAME = "extra::isp::name"
        const val EXTRA_PANEL_ID = "executor::panel::id"
        const val EXTRA_EXECUTOR_CONFIGURATION = "executor::configuration"
        const val EXTRA_REMOTE_SCHEDULE_CONFIGURATION =
            "executor::remote::schedule:configuration"
        /**
         * Screen name that initialiseViews reports to AnalyticsManager.screenEvent.
         */
        private const val SCREEN_NAME = "screen-executor"
    }

    /**
     * Filled with Bundle.getInt, so a missing key gives 0, not null.
     */
    internal var panelId: Int? = null
    /**
     * Created in initialiseViews. Every use goes through ?., so until then the data-usage observer
     * and the mobile restart path do nothing.
     */
    private var dataCapStore: DataCapConfigurationStore? = null
    /**
     * Label of the current connection. The restart handler, updateCellularBearer and the
     * background lookup in initialiseViews all rewrite it, and its value at view model creation is
     * passed to the factory.
     */
    internal var connectionName: String? = null
    internal var connectionType: ConnectionType? = null
    private var ispName: String? = null
    private var executorConfiguration: ExecutorConfiguration? = null
    private var remoteScheduleConfiguration: RemoteScheduleConfiguration? =
        null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Copied from the application in initialiseViewModel and passed to technologyDescription each
     * time a cellular label is built.
     */
    internal var doNotShowNRNSA: Boolean = false
    /**
     * Assigned in initialiseViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var networkState: INetworkState
    /**
     * Taken from the SDK in initialiseViewModel; supplies the device latitude and longitude used
     * for server distance.
     */
    private var localStore: ILocalStore? = null
    /**
     * Type of the last test in the current run, pushed by the view model; updateRowResult compares
     * each finished type against it.
     */
    private var lastTest: TestType? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread.
     * The layout is inflated once, on that first access.
     */
    internal val binding: ActivityExecutorBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ActivityExecutorBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initialiseViewModel; every observer body and initialiseObservers rely on it
     * being set.
     */
    internal lateinit var model: ExecutorViewModel

    /**
     * Binds the chosen target server to its view and reports to analytics whether a server was
     * resolved. It shows a locally computed distance only when permission and the view model's
     * flag both allow it.
     */
    private val serverObserver: Observer<Server> =
        Observer { server: Server? ->
            if (server != null) {
                // Distance is computed only when coarse location is granted and
                // displayServerDistance is true. In every other case the server's own distance
                // field is used instead.
                if (permissionStatus(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PermissionStatus.PERMISSION_GRANTED &&
                    model.displayServerDistance.value == true
                ) {
                    // Great-circle distance from the stored device position to the server; the
                    // result may be null, and the label below handles that case.
                    val distance: Double? = HaversineDelegate.resolveDistance(
                        target = server,
                        latitude = localStore?.latitude(),
                        longitude = localStore?.longitude()
                    )
                    model.updateServerDistance(distance = distance)
                    // With a distance such as 12.3456, the label becomes the server location
                    // followed by the kilometres string in parentheses, with the distance
                    // localised to 5 significant figures.
                    binding.targetServerView.bindServer(
                        location = if (distance == null) server.location.toString() else server.location + " (" + getString(
                            R.string.kilometres,
                            distance?.localised(
                                significantFigures = 5
                            )
                        ) + ")"
                    )
                } else {
                    // Without permission or the display flag, the view model gets the distance the
                    // server object already carries, and the label shows only the location.
                    model.updateServerDistance(distance = server.distance)
                    binding.targetServerView.bindServer(
                        location = server.location.toString()
                    )
                }
                AnalyticsManager.serverResolved(server = server)
            } else {
                binding.targetServerView.bindServer(null)
                AnalyticsManager.serverNotResolved()
            }
            // Runs for both resolved and null servers, so the schema is rebuilt whichever way
            // server resolution went.
            model.createSchema()
        }

    /**
     * Maps each ExecutorStateEvent to a UI change. Row work for a test type is delegated to
     * helpers keyed by stateEvent.type, and those helpers run on the Main dispatcher.
     */
    private val stateObserver: Observer<ExecutorStateEvent> =
        Observer { stateEvent: ExecutorStateEvent ->
            when (val state = stateEvent.state) {
                // Sets up the row for the event's test type, then lets onStateInitialised react to
                // the activity.
                ExecutorState.INITIALISED -> {
                    initialiseRow(
                        type = stateEvent.type
                    )
                    onStateInitialised(
                        activity = this
                    )
                }

                ExecutorState.STARTED -> startRow(
                    type = stateEvent.type
                )

                // Each progress event passes its value string to the row for its type, then calls
                // onStateProgress.
                ExecutorState.PROGRESS -> {
                    updateRowProgress(
                        type = stateEvent.type,
                        value = stateEvent.value
                    )
                    onStateProgress(
                        activity = this
                    )
                }

                // A single test finishing only updates its row; the run keeps going until an
                // ALL_COMPLETE or AllComplete event arrives.
                ExecutorState.COMPLETE -> updateRowResult(
                    type = stateEvent.type,
                    result = stateEvent.result
                )

                // On an error the spinner area is hidden, an error panel with a retry action is
                // shown, and both locks are released so the screen can sleep again.
                ExecutorState.ERROR -> {
                    binding.progressContainer.visibility = View.INVISIBLE
                    val title = getString(R.string.something_went_wrong)
                    // Codes 1000 and 2000 get their own messages. 3000 and any other code fall
                    // back to the generic test error.
                    val message = when (stateEvent.errorCode) {
                        1000 -> getString(R.string.server_list_error)
                        2000 -> getString(R.string.closest_target_error)
                        3000 -> getString(R.string.test_error)
                        else -> getString(R.string.test_error)
                    }
                    showError(
                        title = title,
                        message = message
                    )
                    window?.screenLock(
                        lock = false
                    )
                    if (wakeLock?.isHeld == true) wakeLock?.release()
                }

                // A cancellation clears the same progress area and locks as an error, but shows no
                // panel.
                ExecutorState.CANCELLED -> {
                    binding.progressContainer.visibility = View.INVISIBLE
                    window?.screenLock(
                        lock = false
                    )
                    if (wakeLock?.isHeld == true) wakeLock?.release()
                }

                // Both the plain ALL_COMPLETE value and the AllComplete class end a run. Only the
                // class form carries a connection, and the header is rebound only when its type
                // and name are both non-null.
                ExecutorState.ALL_COMPLETE ->
                    onAllComplete()

                is ExecutorState.AllComplete -> {
                    onAllComplete()
                    state.connectionType?.let { connectionType ->
                        state.connectionName?.let { connectionName ->
                            binding.headerView.bind(
                                type = connectionType,
                                label = connectionName
                            )
                        }
                    }
                }

                else -> Logger.info("Unknown state")
            }
        }

    /**
     * Adds each reported byte count to the stored data-cap totals, but only while the SDK says the
     * device is connected over mobile. Wi-Fi usage is never counted.
     */
    private val dataUsageObserver: Observer<Long> = Observer { dataUsage: Long ->
        val sdk: SKSdk = (application as BaseApplication).sdk
        if (sdk.networkState.isConnected() && sdk.networkState.isConnectedMobile) {
            val dataCapConfiguration: DataCapConfiguration? = dataCapStore?.getConfiguration()
            // A missing monthly figure counts as 0, so the first report starts the month's total
            // from the reported bytes alone.
            val dataCapMonthlyUsage: Long = dataCapConfiguration?.dataCapMonthlyUsage ?: 0L

            // Example: monthly 10,000,000 and total null plus a report of 2,000,000 store monthly
            // 12,000,000 and total 2,000,000. With no stored configuration, copy is skipped and
            // nothing is written.
            dataCapConfiguration?.copy(
                dataCapMonthlyUsage = dataCapMonthlyUsage + dataUsage,
                dataCapTotalUsage = (
                    (dataCapConfiguration.dataCapTotalUsage ?: 0L)
                        + dataUsage
                )
            )?.let { configuration: DataCapConfiguration ->
                dataCapStore?.putConfiguration(configuration)
            }
        }
    }

    /**
     * Passes every test ID, null included, to onTestId together with this activity.
     */
    private val testIdObserver: Observer<String?> = Observer { testId: String? ->
        onTestId(
            testId = testId,
            activity = this@ExecutorActivity
        )
    }

    private val lastTestObserver: Observer<TestType> = Observer { type: TestType ->
        lastTest = type
    }

    /**
     * Prepares panel 200: it shows the monthly usage and the cap, and wires Continue to
     * confirmDataUsage and dismiss to hiding the same panel id.
     */
    private fun buildDataUsagePanel(
        dataCapConfiguration: DataCapConfiguration,
        dataCapValue: Long
    ) {
        // The cap arrives in bytes and is shown as whole megabytes; toInt drops any fraction.
        binding.alertDelegate.initialiseDataUsagePanel(
            dataUsage = dataCapConfiguration.dataCapMonthlyUsage,
            dataCap = convertBytesToMegabytes(
                bytes = dataCapValue
            ).toInt(),
            onContinueClicked = {
                confirmDataUsage(
                    activity = this@ExecutorActivity
                )
            },
            onDismissAction = {
                binding.alertDelegate.togglePanel(
                    id = 200,
                    enable = false
                )
            }
        )
    }

    /**
     * Resets every result row to the empty placeholder and stops row spinners before a new run, so
     * values from the previous run do not stay on screen.
     */
    private fun clearAll() {
        resetAllRows()
        binding.targetServerView.reset()
        binding.latencyRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.jitterRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.packetLossRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.downloadRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.uploadRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.webGetRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.youtubeRow.bindValue(
            value = getString(R.string.empty_value)
        )
        binding.testIdRow.bindValue(
            value = getString(R.string.empty_value)
        )
    }

    /**
     * Only CAP_UNLIMITED disables the warning. Every limited cap, CAP_RESTRICTED included,
     * requires confirmation before testing on mobile.
     */
    private fun dataCapEnabled(dataCap: DataCap) = when (dataCap) {
        DataCap.CAP_100MB,
        DataCap.CAP_200MB,
        DataCap.CAP_500MB,
        DataCap.CAP_1GB,
        DataCap.CAP_5GB,
        DataCap.CAP_10GB,
        DataCap.CAP_RESTRICTED -> true
        DataCap.CAP_UNLIMITED -> false
    }

    /**
     * Turns the stored cap value into a DataCap. Limited caps show the usage panel and wait for
     * the user; an unlimited cap starts the tests straight away.
     */
    private fun displayDataUsageAlert(
        dataCapConfiguration: DataCapConfiguration,
        dataCapValue: Long
    ) {
        val dataCap: DataCap = DataCap.fromValue(value = dataCapValue)
        if (dataCapEnabled(dataCap = dataCap)) {
            buildDataUsagePanel(
                dataCapConfiguration = dataCapConfiguration,
                dataCapValue = dataCapValue
            )
            binding.alertDelegate.togglePanel(
                id = 200,
                enable = true
            )
        } else {
            startTests()
        }
    }

    /**
     * Runs on the Main dispatcher so that initialiseRowFor touches views on the UI thread,
     * whatever thread delivered the event.
     */
    private fun initialiseRow(type: TestType?) {
        launch(context = Dispatchers.Main) {
            initialiseRowFor(type = type, activity = this@ExecutorActivity)
        }
    }

    /**
     * Built fresh for each call and observed with the activity as lifecycle owner. Each ISP value
     * updates the details view, starts a new run and records a restart event.
     */
    private fun ispObserver() = Observer { isp: String? ->
        if (isp != null && isp.isNotEmpty() && !isp.contentEquals(other = "null")) {
            binding.detailsView.bind(ispName = isp)
        } else {
            binding.detailsView.bind(ispName = getString(R.string.not_connected))
        }
        // Every emission of the ISP value starts a run, not only the first one.
        startTests()
        AnalyticsManager.restartTest(
            connectionType = connectionType,
            ispName = ispName
        )
    }

    /**
     * Run-end cleanup shared by both completion states: the screen may turn off again and the wake
     * lock is released if held.
     */
    private fun onAllComplete() {
        Logger.info("All Complete")
        window?.screenLock(
            lock = false
        )
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    /**
     * Stops the spinners of the rows that show one during a run.
     */
    private fun resetAllRows() {
        binding.webGetRow.toggleProgressBar(
            enable = false
        )
        binding.youtubeRow.toggleProgressBar(
            enable = false
        )
        binding.latencyRow.toggleProgressBar(
            enable = false
        )
        binding.downloadRow.toggleProgressBar(
            enable = false
        )
        binding.uploadRow.toggleProgressBar(
            enable = false
        )
        binding.testIdRow.toggleProgressBar(
            enable = false
        )
    }

    /**
     * The scroll is posted so it runs after pending layout, when the row's top is final. It stops
     * 1.toPx above the row's top. A null row does nothing.
     */
    internal fun scrollToTestRow(row: SingleResultRowView?) {
        binding.scrollView.post {
            row?.run {
                binding.scrollView.smoothScrollTo(
                    0,
                    top - 1.toPx
                )
            }
        }
    }

    /**
     * Panel 300 carries the error text; its retry action hands control to retryAfterError.
     */
    private fun showError(
        title: String,
        message: String
    ) {
        binding.alertDelegate.initialiseErrorPanel(
            title = title,
            message = message,
            retry = {
                retryAfterError(activity = this@ExecutorActivity)
            }
        )
        binding.alertDelegate.togglePanel(
            id = 300,
            enable = true
        )
    }

    /**
     * Panel 400 offers a settings action that calls retryAfterNetworkAlert, and a dismiss action
     * that hides the same panel.
     */
    private fun showNetworkStatusAlert(
        title: String,
        message: String
    ) {
        binding.alertDelegate.initialiseNetworkStatusPanel(
            titleText = title,
            messageText = message,
            onGoToSettings = {
                retryAfterNetworkAlert(activity = this)
            },
            onDismiss = {
                binding.alertDelegate.togglePanel(
                    id = 400,
                    enable = false
                )
            }
        )
        binding.alertDelegate.togglePanel(
            id = 400,
            enable = true
        )
    }

    private fun startRow(type: TestType?) {
        launch(context = Dispatchers.Main) {
            startRowFor(type = type, activity = this@ExecutorActivity)
        }
    }

    /**
     * Starts a fresh run: it shows progress, hides the buttons, takes the locks, clears the rows
     * and asks the view model to initialise.
     */
    internal fun startTests() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.buttonContainer.visibility = View.GONE
        // Any lock still held is released before a new one is acquired, so the field never drops a
        // held lock.
        if (wakeLock?.isHeld == true) wakeLock?.release()
        wakeLock = this.wakeLock()
        window?.screenLock(
            lock = true
        )
        // Rows are cleared before initialise is launched, so the first events of the new run land
        // on empty rows.
        clearAll()
        launch {
            model.initialise()
        }
    }

    /**
     * The progress text for a test type is drawn on the Main dispatcher by updateRowProgressFor.
     */
    private fun updateRowProgress(
        type: TestType?,
        value: String?
    ) {
        launch(context = Dispatchers.Main) {
            updateRowProgressFor(
                type = type,
                activity = this@ExecutorActivity,
                value = value
            )
        }
    }

    /**
     * Sends a finished result to the binder for its type. Types other than these five update no
     * row, but they still take part in the last-test check below.
     */
    private fun updateRowResult(
        type: TestType?,
        result: IResult?
    ) {
        if (type == BROWSING) {
            launch(context = Dispatchers.Main) {
                updateBrowsingRow(result = result, activity = this@ExecutorActivity)
            }
        } else if (type == STREAMING) {
            launch(context = Dispatchers.Main) {
                updateStreamingRow(result = result, activity = this@ExecutorActivity)
            }
        } else if (type == LATENCY) {
            launch(context = Dispatchers.Main) {
                bindLatencyRow(result)
            }
        } else if (type == DOWNLOAD) {
            launch(context = Dispatchers.Main) {
                bindDownloadRow(result)
            }
        } else if (type == UPLOAD) {
            launch(context = Dispatchers.Main) {
                bindUploadRow(result)
            }
        }
        // When the finished test is the run's last one, the test ID row is scrolled into view and
        // its spinner turned on while the ID is awaited.
        if (type == lastTest) {
            launch(context = Dispatchers.Main) {
                scrollToTestRow(row = binding.testIdRow)
                binding.testIdRow.toggleProgressBar(
                    enable = true
                )
            }
        }
    }

    /**
     * Refreshes the header and the view model only while connected over mobile; otherwise it
     * returns without changing any field.
     */
    internal suspend fun updateCellularBearer() {
        if (!networkState.isConnected()) return
        if (!networkState.isConnectedMobile) return
        connectionType = ConnectionType.MOBILE
        // The network description is fetched on IO, and the label is upper-cased with the device's
        // default locale.
        connectionName = withContext(context = Dispatchers.IO) {
            networkState.fetchNetworkDescription().run {
                technologyDescription(
                    doNotShowNRNSA,
                    cellularTechnology,
                    subTypeName
                )
            }.uppercase(locale = Locale.getDefault())
        }
        model.updateConnection(
            type = connectionType,
            name = connectionName
        )
        binding.headerView.bind(
            type = connectionType,
            label = connectionName.toString()
        )
    }

    /**
     * The first call inflates the layout through the lazy binding.
     */
    override fun activityViewBinding(): ViewBinding = binding

    /**
     * The observeForever observers are not tied to the lifecycle, so they must be removed here.
     * The ISP observer is left out because it is bound to the activity's lifecycle.
     */
    override fun disposeObservers() {
        model.targetServer.removeObserver(serverObserver)
        model.state.removeObserver(stateObserver)
        model.dataUsage.removeObserver(dataUsageObserver)
        model.testId.removeObserver(testIdObserver)
        model.lastTest.removeObserver(lastTestObserver)
        // Releases a held wake lock and clears the field, so a later startTests begins with no
        // lock.
        wakeLock?.let { wakeLock ->
            if (wakeLock.isHeld) wakeLock.release()
            this.wakeLock = null
        }
    }

    /**
     * Reads the panel id, connection type, ISP name and both configurations. initialiseViewModel
     * and initialiseViews depend on these values.
     */
    override fun handleExtras(bundle: Bundle) {
        panelId = bundle.getInt(EXTRA_PANEL_ID)
        // API 33 and up uses the typed getSerializable. Older versions use the untyped call with a
        // safe cast, so a value of the wrong type becomes null.
        connectionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(
                EXTRA_CONNECTION_TYPE,
                ConnectionType::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_CONNECTION_TYPE) as? ConnectionType
        }

        ispName = bundle.getString(EXTRA_ISP_NAME)
        executorConfiguration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(
                EXTRA_EXECUTOR_CONFIGURATION,
                ExecutorConfiguration::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_EXECUTOR_CONFIGURATION) as? ExecutorConfiguration
        }

        remoteScheduleConfiguration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    EXTRA_REMOTE_SCHEDULE_CONFIGURATION,
                    RemoteScheduleConfiguration::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EXTRA_REMOTE_SCHEDULE_CONFIGURATION) as?
                    RemoteScheduleConfiguration
            }
    }

    /**
     * Connects the header listener and the restart button; all restart logic lives in the click
     * handler.
     */
    override fun initialiseListeners() {
        binding.headerView.setListener(
            listener = this
        )
        // Clicks within 1000 ms of the previous accepted click are ignored, which keeps a double
        // tap from starting two runs.
        binding.tvRestartTests.clickWithDebounce(
            debounceTime = 1000L
        ) {
            // With failover enabled and no connection, the user is told why: airplane mode first,
            // then mobile data off, with Wi-Fi off too or not. If mobile data is on, nothing is
            // shown.
            if (model.supportsFailOver == true && !networkState.isConnected()) {
                when (networkState.getIsAirplaneModeEnabled() == true) {
                    true -> showNetworkStatusAlert(
                        getString(R.string.airplane_title),
                        getString(R.string.device_in_airplane_mode)
                    )

                    else -> when (networkState.getIsMobileDataEnabled() == false) {
                        // The Wi-Fi check runs only once mobile data is known to be disabled, and
                        // picks between the combined message and the mobile-only message.
                        true -> when (networkState.getIsWifiEnabled() == false) {
                            true -> showNetworkStatusAlert(
                                getString(R.string.mobile_data_and_wifi_title),
                                getString(R.string.mobile_data_and_wifi_disabled)
                            )

                            false -> showNetworkStatusAlert(
                                getString(R.string.mobile_data_title),
                                getString(R.string.mobile_data_disabled)
                            )
                        }

                        else -> {
                        }
                    }
                }
            } else if (networkState.isConnected()) {
                // When connected, the branch follows the SDK's raw connection type value.
                when (networkState.netWorkConnectionType) {
                    // mobile
                    0 -> {
                        // On mobile, a run starts only through the data-cap check, and only if a
                        // cap configuration is stored.
                        dataCapStore?.getConfiguration()?.let { dataCapConfiguration ->
                            displayDataUsageAlert(
                                dataCapConfiguration = dataCapConfiguration,
                                dataCapValue = dataCapConfiguration.dataCapValue
                            )
                        }
                    }

                    // Wi-Fi
                    1 -> {
                        connectionType = ConnectionType.WIFI
                        connectionName = networkState.ssid
                        // "<unknown ssid>" is the placeholder Android reports when the SSID cannot
                        // be read, so a location permission hint is shown instead.
                        binding.headerView.bind(
                            type = connectionType,
                            label = if (connectionName == "<unknown ssid>") {
                                getString(R.string.location_permission_hint)
                            } else {
                                connectionName.toString()
                            }
                        )
                        model.updateConnection(
                            type = connectionType,
                            name = connectionName
                        )
                        // The header and the view model are updated before the Wi-Fi restart, so
                        // the restart sees the new connection.
                        restartWithWifi(
                            activity = this@ExecutorActivity
                        )
                    }

                    // Ethernet
                    9 -> {
                        connectionType = ConnectionType.ETHERNET
                        connectionName = getString(ConnectionType.ETHERNET.labelResId)
                        binding.headerView.bind(
                            type = connectionType,
                            label = connectionName.toString()
                        )
                        model.updateConnection(
                            type = connectionType,
                            name = connectionName
                        )
                        restartWithEthernet(
                            activity = this@ExecutorActivity
                        )
                    }

                    else -> {
                        // Any other connection type is handled as no connection: failover restarts
                        // if supported, otherwise the server list error is shown.
                        connectionType = ConnectionType.NONE
                        connectionName = null
                        binding.headerView.bind(
                            type = connectionType,
                            label = getString(R.string.not_connected)
                        )
                        when (model.supportsFailOver == true) {
                            true -> restartWithFailover(
                                activity = this
                            )

                            else -> showError(
                                title = getString(R.string.something_went_wrong),
                                message = getString(R.string.server_list_error)
                            )
                        }
                    }
                }
            } else {
                // With no connection at all, the ISP is cleared as well. When failover is
                // supported the tests start anyway; otherwise an error panel is shown.
                connectionType = ConnectionType.NONE
                connectionName = null
                ispName = null
                binding.detailsView.bind(
                    ispName = getString(R.string.not_connected)
                )
                binding.headerView.bind(
                    type = connectionType,
                    label = getString(R.string.not_connected)
                )
                when (model.supportsFailOver == true) {
                    true -> startTests()
                    else -> showError(
                        title = getString(R.string.something_went_wrong),
                        message = getString(R.string.server_list_error)
                    )
                }
            }
        }
    }

    /**
     * Needs the model from initialiseViewModel. It registers the observers, takes both locks and
     * starts the first run.
     */
    override fun initialiseObservers() {
        model.targetServer.observeForever(serverObserver)
        model.state.observeForever(stateObserver)
        model.dataUsage.observeForever(dataUsageObserver)
        model.testId.observeForever(testIdObserver)
        model.lastTest.observeForever(lastTestObserver)
        // Unlike the other observers, this one stops with the activity's lifecycle, so
        // disposeObservers does not remove it.
        model.isp.observe(
            /* lifecycleOwner = */ this,
            /* observer = */ ispObserver()
        )
        // The locks are taken here for the first run; later runs take them again in startTests.
        wakeLock = this.wakeLock()
        window?.screenLock(
            lock = true
        )
        launch {
            model.initialise()
        }
    }

    /**
     * Builds the view model's dependencies from remote config, the SDK held by the application and
     * the fields set by handleExtras, then gets the view model through ViewModelProvider.
     */
    override fun initialiseViewModel() {
        val configuration = FirebaseRemoteConfig.getInstance()
        // getBoolean gives false when remote config has no value for the key, so failover is off
        // by default.
        val supportsFailover = configuration.getBoolean(
            "executor_supports_failover"
        )
        Logger.info("Supports FailOver [$supportsFailover]")
        val sdk: SKSdk = (application as BaseApplication).sdk
        networkState = sdk.networkState
        doNotShowNRNSA = (application as BaseApplication).doNotShowNRNSA
        val apiClient = ApiClient()
        val serverSelection: IServerSelection = IServerSelection.newInstance(
            context = this@ExecutorActivity
        )
        val ispInteractor = IspInteractor(apiClient)
        // A delay from the remote schedule wins. Without one, it is 2500 ms with failover and 500
        // ms without.
        val interTestDelay: Long = remoteScheduleConfiguration?.interTestDelay
            ?: when (supportsFailover) {
                true -> 2500L
                else -> 500L
            }
        val testAgent: TestAgent = TestAgent(
            sdk = sdk,
            interTestDelayOverride = interTestDelay,
            null,
            false,
            supportsFailover = supportsFailover
        )
        val executorRepository = ResultRepository(
            localDataSource = (application as BaseApplication).database
        )
        localStore = sdk.store
        // The factory takes the connection and ISP values as they are at this moment; later
        // changes reach the model only through updateConnection.
        val factory = ExecutorViewModelFactory(
            firebaseRemoteConfig = configuration,
            executorConfiguration = executorConfiguration,
            remoteScheduleConfiguration = remoteScheduleConfiguration,
            serverSelection = serverSelection,
            ispInteractor = ispInteractor,
            agent = testAgent,
            repository = executorRepository,
            connectionType = connectionType,
            connectionName = connectionName,
            ispName = ispName,
            localStore = localStore
        )
        // ViewModelProvider reuses an existing instance for this activity across configuration
        // changes; the factory is used only when none exists.
        model = ViewModelProvider(
            this@ExecutorActivity,
            factory
        )[ExecutorViewModel::class.java]
    }

    /**
     * Sets up the toolbar, header and details, shows only the rows the configuration asks for, and
     * resolves the connection label in the background.
     */
    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(
            screenName = SCREEN_NAME,
            activity = this
        )
        // With APPEARING and DISAPPEARING disabled, only the layout change animations of
        // neighbouring views remain when rows are shown or hidden.
        val transition = LayoutTransition()
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        transition.disableTransitionType(LayoutTransition.APPEARING)
        toolbar = findViewById<Toolbar>(R.id.tb_toolbar)
        toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Created here, which is after the view model is built. The data-usage observer and the
        // restart path read it through ?..
        dataCapStore = DataCapConfigurationStore(context = this)
        binding.executorContainer.layoutTransition = transition
        toolbar?.run {
            setTitle(
                getString(R.string.executor_title)
            )
            setNavigationIcon(
                R.drawable.ic_arrow_back
            )
            setNavigationOnClickListener {
                onBackPressed()
            }
            correctFont(
                fontUrl = "fonts/Roboto-Medium.ttf"
            )
        }
        toolbarTitle?.text = getString(R.string.executor_title)
        binding.headerView.bind(
            type = connectionType,
            label = connectionName.toString()
        )
        binding.detailsView.run {
            if (ispName.isNullOrEmpty()) {
                bind(
                    ispName = getString(R.string.not_connected)
                )
            } else {
                bind(
                    ispName = ispName.toString()
                )
            }
        }
        // Each row is visible only when its configuration flag is exactly true, so a missing
        // configuration hides them all.
        binding.targetServerView.visibility =
            if (executorConfiguration?.requireServer() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.downloadRow.visibility =
            if (executorConfiguration?.includeDownload == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.uploadRow.visibility =
            if (executorConfiguration?.includeUpload == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.latJitPlContainer.visibility =
            if (executorConfiguration?.includeLatency == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.youtubeRow.visibility =
            if (executorConfiguration?.includeYouTube == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.webGetRow.visibility =
            if (executorConfiguration?.includeWebGet == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Runs only when the extras gave a connection type. The label is computed on IO, then
        // pushed to the UI on Main through updateConnectionName.
        connectionType?.let {
            val networkState: INetworkState =
                (application as BaseApplication).sdk.networkState
            launch(context = Dispatchers.IO) {
                // Mobile uses the technology description, Wi-Fi the SSID or the permission hint,
                // and Ethernet and NONE their labels. Any other type gives an empty string.
                connectionName = when (connectionType) {
                    ConnectionType.MOBILE -> networkState.fetchNetworkDescription()
                        .run {
                            technologyDescription(
                                doNotShowNRNSA,
                                cellularTechnology,
                                subTypeName
                            )
                        }.uppercase(locale = Locale.getDefault())
                    ConnectionType.WIFI -> {
                        networkState.ssid.let { ssid ->
                            if (ssid == "<unknown ssid>") {
                                getString(R.string.location_permission_hint)
                            } else {
                                ssid
                            }
                        }
                    }
                    ConnectionType.ETHERNET -> getString(ConnectionType.ETHERNET.labelResId)
                    ConnectionType.NONE -> getString(R.string.not_connected)
                    else -> ""
                }
                withContext(context = Dispatchers.Main) {
                    updateConnectionName(activity = this@ExecutorActivity)
                }
            }
        }
    }

    /**
     * The details view follows the header: shown when it opens, removed from layout when it
     * closes.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> binding.detailsView.visibility = View.VISIBLE
            HeaderView.State.CLOSED -> binding.detailsView.visibility = View.GONE
        }
    }
}
