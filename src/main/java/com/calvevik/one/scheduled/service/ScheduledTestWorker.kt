/*
 * Runs a scheduled network measurement sequence as a WorkManager coroutine job and stores its
 * results. The worker first gates the run on enabled flags, a minimum interval since the last run
 * and the mobile data rules, then resolves the provider name and, when required, a target server.
 * It builds the test list from the remote and stored scheduler settings and hands it to a
 * TestAgent, whose callbacks update notifications, data usage and the stored result. The suspended
 * job waits on a latch until the agent's final callback counts it down or a time limit passes, and
 * then returns the result that callback left behind.
 */
package com.calvevik.one.scheduled.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.HttpModule
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.PerformanceModule
import com.calvevik.android.TestType
import com.calvevik.android.WebGetModule
import com.calvevik.android.YouTubeModule
import com.calvevik.android.extensions.listener
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.dto.Result as DtoResult
import com.calvevik.android.model.dto.response.IspResponse
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.scheduler.download
import com.calvevik.one.core.scheduler.latency
import com.calvevik.one.core.scheduler.upload
import com.calvevik.one.core.scheduler.webGet
import com.calvevik.one.core.scheduler.youTube
import com.calvevik.one.executor.SpeedTestConfig
import com.calvevik.one.scheduled.ISchedulerRemoteConfigRepository
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.model.IScheduledTestState
import com.calvevik.one.scheduled.notification.CompleteNotification
import com.calvevik.one.scheduled.notification.RunningNotification
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import logging.Logger

/**
 * Configuration is read once when the worker is constructed, so remote or stored changes made
 * during a run only take effect on the next run.
 */
internal class ScheduledTestWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx, params) {

    private val application: BaseApplication by lazy { applicationContext as BaseApplication }
    /**
     * Supplies the enabled flag, frequency, roaming permission, notification choice and per-test
     * include flags that gate and shape each run.
     */
    private val storedConfiguration = SchedulerConfigurationStore(applicationContext).getConfiguration()
    private val firebase = FirebaseRemoteConfig.getInstance()
    /**
     * The "test_schedule" remote config JSON is parsed with Gson and converted into the scheduler
     * configuration; the test settings in prepareSchema and the inter-test delay given to the
     * agent come from it.
     */
    private val remoteConfiguration =
        Gson().fromJson(
            firebase.getString("test_schedule"),
            RemoteScheduleConfiguration::class.java
        ).schedulerConfiguration()
    private val repository: ResultRepository = ResultRepository(application.database)
    private val networkState: INetworkState = application.sdk.networkState
    private val dataCapStore = DataCapConfigurationStore(applicationContext)
    private val schedulerRemoteConfigRepository: ISchedulerRemoteConfigRepository = ISchedulerRemoteConfigRepository.instance()
    private val scheduledTestState: IScheduledTestState = IScheduledTestState.newInstance(application)
    /**
     * Kept in a var because each completed measurement on mobile replaces it with a copy carrying
     * the added usage, which is then written back to the store.
     */
    private var dataCapConfiguration: DataCapConfiguration = dataCapStore.getConfiguration()
    /**
     * Set by the download measurement and read lazily by the YouTube test's bitrate lambda, so
     * streaming sees the throughput measured earlier in the same run.
     */
    private var downloadThroughput: Int? = null
    private val notificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var runningNotification: Notification? = null
    /**
     * The previous scheduled result, loaded before the tests start, so the completion notification
     * can compare it with the new one.
     */
    private var lastResult: ResultEntity? = null
    /**
     * Counted down by the allComplete callback; fetchWorkerResult waits on it before reading the
     * result.
     */
    private var latch: CountDownLatch? = null
    private var isp: String? = null
    private var targetServer: Server? = null
    /**
     * Two counts when a completion notification is shown, because the allComplete callback counts
     * down once after posting it and once after setting the result; otherwise only the second
     * count-down happens.
     */
    private val latchCount = if (storedConfiguration.showNotification) 2 else 1

    /**
     * A disabled schedule returns WorkManager's own failure directly, without the logging and
     * analytics of the private failure helper.
     */
    override suspend fun doWork() = coroutineScope {
        if (storedConfiguration.enabled) {
            fetchWorkerResult()
        } else {
            ListenableWorker.Result.failure()
        }
    }

    /**
     * Returns through retry when the run is merely early or a lookup fails, and through the
     * failure helper when the run is not permitted or has no tests.
     */
    @SuppressLint("MissingPermission")
    private suspend fun fetchWorkerResult(): ListenableWorker.Result {
        Logger.debug("Job[$TAG] started.")

        // This second state instance is created from the application context and is the one whose
        // last-run timestamp is read here and rewritten by the agent callbacks.
        val state = IScheduledTestState.newInstance(applicationContext)

        val stored = state.lastScheduledTestTimestamp
        val current = DateTime.now().millis
        val selectedFrequency = scheduledTestState.selectedScheduleFrequency
        // A stored frequency is used as milliseconds as it stands; otherwise the selected
        // frequency is taken as seconds and converted to milliseconds.
        val window = (storedConfiguration.frequency
            ?: TimeUnit.SECONDS.toMillis(selectedFrequency))

        val delta = (current - stored)
        Logger.debug("stored[$stored] -> current[$current] -> delta[$delta] -> window[$window]")

        // Runs only once 80% of the window has passed. Example: a 3,600,000 ms window gives
        // 2,880,000 ms, so a run 40 minutes (2,400,000 ms) after the last one retries, while one
        // after 50 minutes proceeds.
        if ((current - stored) < window * WINDOW_TOLERANCE) {
            return retry("Scheduled test has already run within the preconfigured window.")
        }

        // Created before any early return below, so a fresh latch exists for every attempt that
        // passes the interval check.
        latch = CountDownLatch(latchCount)

        // Check this is enabled
        if (!schedulerRemoteConfigRepository.areScheduledTestEnabled()) {
            // Returns WorkManager's failure directly, without a logged reason.
            return ListenableWorker.Result.failure()
        }

        // Check data settings
        if (connectionType == ConnectionType.MOBILE) {
            // On mobile, the data cap setting must be enabled for any test to run.
            if (!dataCapConfiguration.dataCapEnabled) {
                return failure("Mobile data usage not permitted.")
            }

            val allowRoaming = storedConfiguration.allowRoaming
            // A null roaming answer counts as roaming, so without roaming permission the run stops
            // unless the state is known to be false.
            if (!allowRoaming && networkState.getIsRoaming() != false) {
                return failure("Device is roaming cellular networks.")
            }

            val maximumLimit = dataCapConfiguration.dataCapMonthlyUsage
            val currentLimit = dataCapConfiguration.dataCapValue
            // A limit of zero or below means no cap. Example: limit 500 with monthly usage 600
            // stops the run because 500 lies in 1..600; with usage 400 the range 1..400 excludes
            // 500 and the run continues.
            if (currentLimit in 1..maximumLimit) {
                return failure("Mobile data usage limit reached.")
            }
        }
        // Only below Android 12 is the worker promoted to the foreground with the running
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Put as foreground
            withContext(Dispatchers.Main) {
                val notification = RunningNotification(applicationContext).create()
                // The foreground notification id 1374 is the same id later updated by
                // showRunningNotification and cancelled by showCompleteNotification.
                setForeground(
                    ForegroundInfo(
                        1374,
                        notification
                    )
                )
                runningNotification = notification
            }
        }

        // Resolve the ISP
        isp = resolveServiceProvider()

        // Check to see we have an ISP...
        if (isp.isNullOrEmpty()) {
            // Both a failed lookup and an empty name lead to a retry.
            return retry("Unable to resolve service provider.")
        }

        // When a server is needed and none is resolved, the run retries before any test starts.
        if (storedConfiguration.requireServer()) {
            // Resolve the target server.
            targetServer = resolveTargetServer()

            // Check to see we have a target server...
            if (targetServer == null) {
                return retry("Unable to resolve target server.")
            }
        }

        // Setup the test schema.
        val sequence = prepareSchema()
        // An empty list means every test was disabled remotely or excluded by the stored settings.
        if (sequence.isEmpty()) {
            return failure("Test schema not configured.")
        }

        lastResult = withContext(Dispatchers.IO) {
            repository.loadLastScheduledResult()
        }

        // Written only by the allComplete callback; if that never runs before the wait ends, the
        // null falls through to the failure helper.
        var result: ListenableWorker.Result? = null
        val agent = TestAgent(
            (applicationContext as BaseApplication).sdk,
            remoteConfiguration.interTestDelay, "scheduled-test", false, false
        )
        // These callbacks run outside this suspended function, which is blocked on the latch until
        // allComplete counts it down.
        agent.listener {
            // Each test start updates the running notification with the lowercased class name of
            // its type and moves the last-run timestamp forward, so a run that stops midway still
            // counts toward the interval check.
            initialised { type ->
                GlobalScope.launch(Dispatchers.Main) {
                    val name = type.javaClass.simpleName.lowercase(Locale.getDefault())
                    showRunningNotification("Running $name measurement")
                    state.lastScheduledTestTimestamp = DateTime.now().millis
                }
                // Cleared when a new download starts, so the YouTube bitrate lambda never reads a
                // stale value from an earlier download.
                if (type == DOWNLOAD) {
                    downloadThroughput = null
                }
            }
            // Runs after each measurement; a null measurement leaves the throughput null and adds
            // zero usage.
            complete { type, measurement ->
                if (type == DOWNLOAD) {
                    val wrapper = measurement as HttpResult?
                    downloadThroughput = wrapper?.throughput
                }

                if (connectionType == ConnectionType.MOBILE) {
                    // Each measurement's usage is added to both the monthly and the total counters
                    // and saved at once. Example: monthly 400 and total 2,000 with usage 50 become
                    // 450 and 2,050.
                    val totalMonthlyUsage =
                        dataCapConfiguration.dataCapMonthlyUsage + (measurement?.usage ?: 0)
                    val totalUsage =
                        dataCapConfiguration.dataCapTotalUsage + (measurement?.usage ?: 0)
                    dataCapConfiguration = dataCapConfiguration.copy(
                        dataCapMonthlyUsage = totalMonthlyUsage,
                        dataCapTotalUsage = totalUsage
                    )
                    dataCapStore.putConfiguration(dataCapConfiguration)
                }
            }
            // Saves the run and settles the worker result once every test in the schema has
            // finished.
            allComplete {
                GlobalScope.launch(Dispatchers.Main) {
                    // Location, connection name, analytics reporting and the database insert all
                    // run on the IO dispatcher; the inserted entity is handed back to the
                    // main-thread block.
                    val entity = withContext(Dispatchers.IO) {
                        val localStore = LocalStore(applicationContext)
                        val latitude = localStore.latitude()?.toDouble()
                        val longitude = localStore.longitude()?.toDouble()
                        val ssid = connectionName()
                        AnalyticsManager.testSequenceComplete(
                            agent.results.testId,
                            latitude,
                            longitude,
                            connectionType,
                            ssid,
                            isp,
                            true,
                            targetServer
                        )

                        // Store the result set
                        val description = "${targetServer?.hostname}:::${targetServer?.location}:::${targetServer?.distance}"
                        // This local result shadows the outer Result variable only inside this
                        // block; the entity it returns becomes the value of the enclosing
                        // withContext.
                        val result = repository.insertResult(
                            connectionType = connectionType,
                            connectionDescription = ssid,
                            serverType = isp,
                            scheduled = true,
                            serverDescription = description,
                            testResults = agent.results,
                            latitude = latitude,
                            longitude = longitude
                        )
                        AnalyticsManager.testSequenceResultStored(testId = agent.results.testId)
                        result
                    }

                    // The first count-down happens only here, matching the larger latch count
                    // chosen when notifications are enabled.
                    if (storedConfiguration.showNotification) {
                        showCompleteNotification(result = entity)
                        latch?.countDown()
                    }

                    state.lastScheduledTestTimestamp = DateTime.now().millis
                    // This assignment targets the outer variable that fetchWorkerResult returns
                    // after the wait.
                    result = success()
                    latch?.countDown()
                }
            }
        }

        // The agent is initialised, given the schema, and only then started, so every callback
        // above is registered before any test runs.
        agent.initialise()
        agent.setSchema(sequence.toList())
        agent.start()
        return try {
            // Waits at most 180 seconds; on timeout the result is still null unless allComplete
            // has already set it.
            latch?.await(180, TimeUnit.SECONDS)
            result ?: failure("Something went wrong.")
        } catch (exception: InterruptedException) {
            failure("Something went wrong.")
        }
    }

    /**
     * Builds the test list in a fixed order: latency, download, upload, web browsing, then
     * YouTube. Each test is added only when it is enabled remotely and included in the stored
     * settings.
     */
    private fun prepareSchema(): List<IRunnerFactory<TestType, ITestProperties, IResult>> {
        val schemas = mutableListOf<IRunnerFactory<TestType, ITestProperties, IResult>>()

        val latency = remoteConfiguration.latency()
        val download = remoteConfiguration.download()
        val upload = remoteConfiguration.upload()
        val webGet = remoteConfiguration.webGet()
        val youtube = remoteConfiguration.youTube()

        // Each module is taken only under the same condition that later adds its test, so the safe
        // calls below never skip a test whose condition holds.
        val webGetModule = if (webGet.enabled && storedConfiguration.includeWebGet) {
            WebGetModule.instance
        } else {
            null
        }
        val youTubeModule = if (youtube.enabled && storedConfiguration.includeYouTube) {
            YouTubeModule.instance
        } else {
            null
        }
        val performanceModule = if (latency.enabled && storedConfiguration.includeLatency) {
            PerformanceModule.instance
        } else {
            null
        }
        // One HTTP module serves both download and upload, so it is needed when either of them
        // runs.
        val httpModule = if ((download.enabled && storedConfiguration.includeDownload)
            || (upload.enabled && storedConfiguration.includeUpload)
        ) {
            HttpModule.instance
        } else {
            null
        }

        // The latency host is the resolved server's hostname, or an empty host when no server was
        // resolved.
        if (latency.enabled && storedConfiguration.includeLatency) {
            val latencyFactory = performanceModule?.latency(
                PerformanceModule.properties(
                    host = targetServer?.hostname.orEmpty(),
                    port = latency.port,
                    packetCount = latency.packetCount,
                    packetInterval = 25000,
                    percentile = 99,
                    pingIntervalMicroSecs = 50000,
                    updateIntervalSecs = 0.5f
                )
            )
            latencyFactory?.let(schemas::add)
        }

        // The "speedtest_config" remote value overrides the download and upload host, port, path
        // and size; fields it leaves null fall back to the server and scheduler settings.
        val speedTestConfig =
            Gson().fromJson(firebase.getString("speedtest_config"), SpeedTestConfig::class.java)

        if (download.enabled && storedConfiguration.includeDownload) {
            // The duration is given in milliseconds and turned into whole seconds. Example: 10,000
            // ms becomes 10 and 7,500 ms becomes 7.
            val downloadFactory = httpModule?.download(
                HttpModule.properties(
                    host = speedTestConfig?.hostname
                        ?: targetServer?.hostname.toString(),
                    port = speedTestConfig?.port ?: download.port,
                    duration = (download.duration / 1000.0).toInt(),
                    numConcurrentConnections = download.threads,
                    updateIntervalSecs = 0.5f,
                    binarySubdirectory = speedTestConfig?.path.orEmpty(),
                    binarySize = speedTestConfig?.size ?: 1000

                )
            )
            downloadFactory?.let(schemas::add)
        }

        if (upload.enabled && storedConfiguration.includeUpload) {
            // Built like the download test, but with the upload duration and thread count.
            val uploadFactory = httpModule?.upload(
                HttpModule.properties(
                    host = speedTestConfig?.hostname
                        ?: targetServer?.hostname.toString(),
                    port = speedTestConfig?.port ?: download.port,
                    duration = (upload.duration / 1000.0).toInt(),
                    numConcurrentConnections = upload.threads,
                    updateIntervalSecs = 0.5f,
                    binarySubdirectory = speedTestConfig?.path.orEmpty(),
                    binarySize = speedTestConfig?.size ?: 1000
                )
            )
            uploadFactory?.let(schemas::add)
        }

        if (webGet.enabled && storedConfiguration.includeWebGet) {
            // Both timeouts are divided by 1000 as integers before being passed on.
            val webGetFactory = webGetModule?.browsing(
                WebGetModule.properties(
                    baseUrl = webGet.url, connectionTimeout = webGet.connectionTimeout / 1000,
                    transferTimeout = webGet.transferTimeout / 1000
                )
            )
            webGetFactory?.let(schemas::add)
        }

        if (youtube.enabled && storedConfiguration.includeYouTube) {
            // The maximum time and range are converted from milliseconds to whole seconds, and the
            // bitrate limit is read from the last download throughput when the test asks for it.
            val youTubeModuleFactory = youTubeModule?.streaming(
                YouTubeModule.properties(
                    videoUrl = youtube.url,
                    maxTime = (youtube.maximumTime / 1000.0).toInt(),
                    range = (youtube.range / 1000.0).toInt(),
                    maxTimeToConclusion = 60,
                    maxBitrate = { downloadThroughput },
                    useLabMode = false
                )
            )
            youTubeModuleFactory?.let(schemas::add)
        }

        // May be empty, which fetchWorkerResult reports as a failure.
        return schemas
    }

    /**
     * Logs and reports the reason when one is given, then hands WorkManager a success result, so
     * the stopped run is not retried.
     */
    private fun failure(reason: String? = null): ListenableWorker.Result {
        reason?.let {
            Logger.debug("Job[$TAG] failed: $it")
            AnalyticsManager.scheduledTestStatus("failure", reason = it)
        }
        return ListenableWorker.Result.success()
    }

    /**
     * Same reporting as failure, but returns retry so WorkManager reschedules the work with its
     * backoff policy.
     */
    private fun retry(reason: String? = null): ListenableWorker.Result {
        reason?.let {
            Logger.debug("Job[$TAG] retry: $it")
            AnalyticsManager.scheduledTestStatus("retry", reason = it)
        }
        return ListenableWorker.Result.retry()
    }

    private fun success(): ListenableWorker.Result {
        Logger.debug("Job[$TAG] finished: Success")
        AnalyticsManager.scheduledTestStatus("success", null)
        return ListenableWorker.Result.success()
    }

    /**
     * A successful response without a provider name resolves to the localized "unknown" text, so
     * the run continues; error and exception results give null, which leads to a retry.
     */
    private suspend fun resolveServiceProvider(): String? {
        val ispInteractor = IspInteractor(ApiClient())
        return withContext(Dispatchers.IO) {
            when (val result = ispInteractor.fetchIspInfo()) {
                is DtoResult.Success -> {
                    (result.body as IspResponse?)?.data?.ispName ?: run {
                        applicationContext.getString(R.string.unknown)
                    }
                }
                is DtoResult.Error -> null
                is DtoResult.Exception -> null
            }
        }
    }

    /**
     * Returns null at once when no server list URL is configured.
     */
    private suspend fun resolveTargetServer(): Server? {
        if (remoteConfiguration.serverListUrl == null) return null

        val selection = IServerSelection.newInstance(applicationContext)

        return withContext(Dispatchers.IO) {
            // The URL is read again inside the IO block, and the block also returns null when it
            // is missing.
            val url = remoteConfiguration.serverListUrl ?: return@withContext null
            selection.serverSelection(url)
        }
    }

    /**
     * Checks mobile first, then Wi-Fi, then Ethernet. When several flags are set at once, the
     * mobile data rules apply.
     */
    internal val connectionType: ConnectionType
        get() {
            return when {
                networkState.isConnectedMobile -> ConnectionType.MOBILE
                networkState.isConnectedWifi -> ConnectionType.WIFI
                networkState.isConnectedEthernet -> ConnectionType.ETHERNET
                else -> ConnectionType.NONE
            }
        }

    /**
     * Checks Ethernet first, then Wi-Fi, the reverse of connectionType. Example: with both mobile
     * and Wi-Fi flags set, the type is MOBILE but the name is the SSID.
     */
    internal suspend fun connectionName(): String {
        return withContext(Dispatchers.IO) {
            when {
                networkState.isConnectedEthernet -> {
                    application.getString(ConnectionType.ETHERNET.labelResId)
                }
                networkState.isConnectedWifi -> {
                    networkState.ssid.orEmpty()
                }
                else -> {
                    // Any connection that is neither Ethernet nor Wi-Fi is described as its
                    // cellular technology followed by its subtype in parentheses, all uppercased.
                    val technology = networkState.fetchCellularTechnology()
                    "${technology} (${networkState.fetchSubTypeName()})"
                    .uppercase(Locale.getDefault())
                }
            }
        }
    }

    internal fun showCompleteNotification(result: ResultEntity) {
        // Removes the running or foreground notification before posting the completion one under
        // id 1375, so both are never shown together.
        notificationManager.cancel(1374)
        notificationManager.notify(
            1375,
            CompleteNotification(applicationContext).create(
                storedConfiguration,
                lastResult,
                result
            )
        )
    }

    /**
     * Posting under id 1374 replaces the notification shown for the foreground call or for the
     * previous test.
     */
    internal suspend fun showRunningNotification(message: String) {
        coroutineScope {
            withContext(Dispatchers.Main) {
                val notification = RunningNotification(applicationContext).create(message)
                // Progress is reset to empty data each time the running message changes.
                setProgress(Data.EMPTY)
                notificationManager.notify(
                    1374,
                    notification
                )
                runningNotification = notification
            }
        }
    }

    companion object {
        private val TAG = ScheduledTestWorker::class.java.simpleName
        /**
         * The fraction of the schedule window that must pass since the last run before a new run
         * proceeds.
         */
        private const val WINDOW_TOLERANCE = 0.8f
    }
}
