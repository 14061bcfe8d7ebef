/*
 * Runs a sequence of network tests through an `ITestAgent` and turns the agent's callbacks into
 * LiveData that a screen observes. `initialise` reads flags from remote config. When a server list
 * is required, it picks a target server off the main thread; otherwise it builds the schema right
 * away. `createSchema` decides which runners to include, sets their properties and hands the
 * ordered list to the agent, which it then starts. Each listener callback copies the single
 * `current` event forward and posts it to `state`. Download results are kept for the streaming
 * test, and `onAllComplete` stores results with connection, ISP, server and location and reports
 * analytics.
 */
package com.calvevik.one.executor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.HttpModule
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.PerformanceModule
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.WebGetModule
import com.calvevik.android.YouTubeModule
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.requireServer
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.ext.webGet
import com.calvevik.one.core.ext.youTube
import com.calvevik.one.core.model.domain.ExecutorState
import com.calvevik.one.core.model.domain.ExecutorStateEvent
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.util.millisToSeconds
import com.calvevik.one.executor.SpeedTestConfig
import com.calvevik.one.executor.toProgress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the agent's listener in `init`. The connection and ISP constructor values
 * only seed mutable copies that callbacks and update methods replace later. A null agent means no
 * schema is ever set or started.
 */
class ExecutorViewModel(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration?,
    private val scheduleConfiguration: RemoteScheduleConfiguration?,
    private val serverSelection: IServerSelection,
    private val ispInteractor: IIspInteractor?,
    private val agent: ITestAgent?,
    private val repository: ResultRepository?,
    connectionType: ConnectionType?,
    connectionName: String?,
    ispName: String?,
    private val localStore: ILocalStore?,
    private val gson: Gson = Gson()
) : BaseViewModel(), ITestAgent.Listener {

    companion object {
        // Client application specific errors.
        const val ERROR_SERVER_LIST = 1000
        /**
         * Sent as `errorCode` in error states: 2000 when no closest server is found and fail-over
         * is off, 3000 when the agent ends the schema on a test error.
         */
        const val ERROR_CLOSEST_SERVER = 2000
        const val ERROR_IN_TEST = 3000
        /**
         * Significant figures used for the progress and value strings in `onProgress`.
         */
        private const val PRECISION = 3
        /**
         * Binary size used when the remote speed test config gives no size.
         */
        const val DEFAULT_SPEEDTEST_FILE_SIZE = 1000
        /**
         * These YouTube defaults apply when `millisToSeconds()` yields null for the matching
         * schedule value.
         */
        const val DEFAULT_YT_RANGE = 10
        const val DEFAULT_YT_MAX_TIME_SEC = 10
        const val DEFAULT_YT_MAX_TIME_CONCLUSION_SEC = 60
    }

    /**
     * Read lazily by the streaming test through a lambda. It is set when a download completes and
     * cleared when a download starts or when download is left out of the schema.
     */
    private var downloadThroughput: Int? = null
    /**
     * Connection seen when the download finished; preferred over the current connection when
     * results are stored.
     */
    private var downloadConnectionType: ConnectionType? = null
    private var downloadConnectionName: String? = null

    private val _sharingFeatureStatus = MutableLiveData<Boolean>()
    val sharingFeatureStatus: LiveData<Boolean> get() = _sharingFeatureStatus
    private val _targetServer = MutableLiveData<Server>()
    val targetServer: LiveData<Server> get() = _targetServer
    private val _displayServerDistance = MutableLiveData<Boolean>()
    val displayServerDistance: LiveData<Boolean> get() = _displayServerDistance
    private val _state = MutableLiveData<ExecutorStateEvent>()
    val state: LiveData<ExecutorStateEvent> get() = _state
    private val _dataUsage = MutableLiveData<Long>()
    val dataUsage: LiveData<Long> get() = _dataUsage
    private val _testId = MutableLiveData<String?>()
    val testId: LiveData<String?> get() = _testId
    private val _lastTest = MutableLiveData<TestType>()
    val lastTest: LiveData<TestType> get() = _lastTest
    private val _isp = MutableLiveData<String?>()
    val isp: LiveData<String?> get() = _isp

    /**
     * Current connection, ISP and server, used for storing results and analytics.
     */
    private var mutableConnectionType: ConnectionType? = connectionType
    private var mutableConnectionName: String? = connectionName
    private var mutableIspName: String? = ispName
    private var mutableServer: Server? = null

    /**
     * Null when there is no remote config; callers treat only `true` as enabled.
     */
    val supportsFailOver: Boolean?
        get() = firebaseRemoteConfig?.getBoolean("executor_supports_failover")

    /**
     * Runners in fixed order: download, upload, latency, web browsing, streaming.
     */
    private val schema = mutableListOf<IRunnerFactory<TestType, ITestProperties, IResult>>()

    /**
     * Latest state event; each callback copies it, so fields it does not name keep earlier values.
     * Set to null in `onCleared`.
     */
    private var current: ExecutorStateEvent? = ExecutorStateEvent()

    init {
        agent?.listener = this
    }

    fun createSchema() {
        // Set to null so a new tests results will be used.
        downloadConnectionType = null
        downloadConnectionName = null

        schema.clear()

        // When true, only explicit `executorConfiguration` flags select tests. When false,
        // schedule `enabled` flags also select them. For example, with `includeDownload` false and
        // download `enabled` true, download runs only if this is false.
        val includeToggleValue = firebaseRemoteConfig?.getBoolean("include_test_toggles") ?: false
        // Parsed from a JSON string. It is discarded when hostname is null or empty, so host,
        // port, path and size then fall back to the target server and schedule values.
        val config = firebaseRemoteConfig?.getString("speedtest_config")?.let {
            gson.fromJson(it, SpeedTestConfig::class.java)
        }?.takeIf { it.hostname.isNullOrEmpty().not() }

        val webGetProps = scheduleConfiguration?.webGet()
        val youTubeProps = scheduleConfiguration?.youTube()
        val perfProps = scheduleConfiguration?.latency()
        val downProps = scheduleConfiguration?.download()
        val upProps = scheduleConfiguration?.upload()

        val web = if (executorConfiguration?.includeWebGet == true || (!includeToggleValue && webGetProps?.enabled == true)) WebGetModule.instance else null
        val yt = if (executorConfiguration?.includeYouTube == true || (!includeToggleValue && youTubeProps?.enabled == true)) YouTubeModule.instance else null
        val perf = if (executorConfiguration?.includeLatency == true || (!includeToggleValue && perfProps?.enabled == true)) PerformanceModule.instance else null
        // The HTTP module is needed if either download or upload is selected.
        val http = if (executorConfiguration?.includeDownload == true || executorConfiguration?.includeUpload == true || (!includeToggleValue && (downProps?.enabled == true || upProps?.enabled == true))) HttpModule.instance else null

        // Duration is converted from milliseconds to whole seconds: 15000 becomes 15.0, then 15.
        // Without a schedule value it is 10, with one connection.
        val down = if (executorConfiguration?.includeDownload == true || (!includeToggleValue && downProps?.enabled == true)) {
            http?.download(
                HttpModule.properties(
                    host = config?.hostname ?: targetServer.value?.hostname ?: "",
                    duration = downProps?.duration?.div(1000.0)?.toInt() ?: 10,
                    numConcurrentConnections = downProps?.threads ?: 1,
                    port = config?.port ?: downProps?.port ?: 80,
                    updateIntervalSecs = .5F,
                    binarySubdirectory = config?.path ?: "",
                    binarySize = config?.size ?: DEFAULT_SPEEDTEST_FILE_SIZE
                )
            )
        } else {
            // Clearing here stops the streaming test from seeing a throughput left over from an
            // earlier run.
            downloadThroughput = null
            null
        }
        down?.let { schema.add(it) }
        // Upload defaults to 3 concurrent connections where download defaults to 1.
        val up = if (executorConfiguration?.includeUpload == true || (!includeToggleValue && upProps?.enabled == true)) {
            http?.upload(
                HttpModule.properties(
                    host = config?.hostname ?: targetServer.value?.hostname ?: "",
                    duration = upProps?.duration?.div(1000.0)?.toInt() ?: 10,
                    numConcurrentConnections = upProps?.threads ?: 3,
                    port = config?.port ?: upProps?.port ?: 80,
                    updateIntervalSecs = .5F,
                    binarySubdirectory = config?.path ?: "",
                    binarySize = config?.size ?: DEFAULT_SPEEDTEST_FILE_SIZE
                )
            )
        } else null
        up?.let { schema.add(it) }
        // Latency always targets the selected server's hostname, never the speed test config host;
        // `packetCount` may stay null.
        val latency = if (executorConfiguration?.includeLatency == true || (!includeToggleValue && perfProps?.enabled == true)) {
            perf?.latency(
                PerformanceModule.properties(
                    host = targetServer.value?.hostname ?: "",
                    port = perfProps?.port ?: 80,
                    packetCount = perfProps?.packetCount ?: null,
                    packetInterval = 25000,
                    percentile = 99,
                    pingIntervalMicroSecs = 50000,
                    updateIntervalSecs = .5F,
                    timeoutSecs = 20
                )
            )
        } else null
        latency?.let { schema.add(it) }
        // Added only when the schedule gives a URL. Timeouts go from milliseconds to seconds by
        // integer division, so 45000 gives 45; each defaults to 30.
        val webget = if (executorConfiguration?.includeWebGet == true || (!includeToggleValue && webGetProps?.enabled == true)) {
            webGetProps?.url?.let { url -> web?.browsing(
                WebGetModule.properties(
                    baseUrl = url.toString(),
                    connectionTimeout = webGetProps?.connectionTimeout?.div(1000) ?: 30L,
                    transferTimeout = webGetProps?.transferTimeout?.div(1000) ?: 30L
                )
            ) }
        } else null
        webget?.let { schema.add(it) }

        // The throughput lambda is read when streaming runs, which is after download because
        // download comes earlier in the schema.
        val youtube = if (executorConfiguration?.includeYouTube == true || (!includeToggleValue && youTubeProps?.enabled == true)) {
            youTubeProps?.url?.let {
                yt?.streaming(
                    YouTubeModule.properties(
                        it,
                        youTubeProps.maximumTime.millisToSeconds() ?: DEFAULT_YT_MAX_TIME_SEC,
                        youTubeProps.range.millisToSeconds() ?: DEFAULT_YT_RANGE,
                        youTubeProps.maximumTimeConclusion.millisToSeconds() ?: DEFAULT_YT_MAX_TIME_CONCLUSION_SEC,
                        { downloadThroughput },
                        false
                    )
                )
            }
        } else null
        youtube?.let { schema.add(it) }

        // Publish the first test and hand the schema to the agent.
        this.schema.firstOrNull()?.let {
            // An empty schema publishes no test and never starts the agent.
            _lastTest.postValue(it.testType)
            // The agent gets a copy from `toList()`, so a later `schema.clear()` in `createSchema`
            // does not alter the list it is running.
            launch(Dispatchers.IO) {
                agent?.setSchema(schema.toList())
                agent?.start()
            }
        }
    }

    suspend fun initialise() {
        // The agent is initialised before any schema can be handed to it.
        agent?.initialise()
        _sharingFeatureStatus.postValue(firebaseRemoteConfig?.getBoolean("include_social_sharing"))
        // `setValue` must run on the main thread, so `initialise` must be called from it.
        _displayServerDistance.setValue(firebaseRemoteConfig?.getBoolean("display_server_distance"))
        // Resets the event so nothing carries over from an earlier run.
        current = ExecutorStateEvent(
            type = null,
            state = null,
            progress = null,
            value = null,
            result = null
        )

        val serverListUrl = scheduleConfiguration?.serverListUrl
        // Server selection happens only when `requireServer()` is true and a list URL exists.
        // Otherwise the schema is built now, and hosts fall back to any current target server or
        // an empty string.
        if (executorConfiguration?.requireServer().takeIf { it == true } != null && serverListUrl != null) {
            viewModelScope.launch {
                // The network lookup runs on IO, and the results are applied on Main.
                val server = withContext(Dispatchers.IO) { serverSelection.serverSelection(serverListUrl) }
                withContext(Dispatchers.Main) {
                    server?.let {
                        _targetServer.postValue(it)
                        mutableServer = it
                    }
                        ?: if (supportsFailOver == true) {
                            _targetServer.postValue(null)
                            mutableServer = null
                        } else {
                            // Update progress with an error only if we
                            // are not trying to fail over to the server list.
                            current = current?.copy(
                                state = ExecutorState.ERROR,
                                errorCode = ERROR_CLOSEST_SERVER
                            )
                            // Carries `ERROR_CLOSEST_SERVER` while keeping the other fields of the
                            // previous event.
                            _state.postValue(current!!)
                            _targetServer.postValue(null)
                            mutableServer = null
                        }
                }
            }
        } else {
            createSchema()
        }
    }

    override fun onAllComplete(results: TestResults?) {
        // `type` is cleared, and the completion state carries the download-time connection
        // details, which are null when no download completed.
        current = current?.copy(
            type = null,
            state = ExecutorState.AllComplete(
                downloadConnectionType,
                downloadConnectionName
            ),
        )
        _state.postValue(current!!)
        _testId.postValue(results?.testId)

        // Location is read once and used for both the stored row and analytics.
        val lat = localStore?.latitude()?.toDouble()
        val lon = localStore?.longitude()?.toDouble()
        // The server string joins hostname, location and distance with ":::", for example
        // "h:::L:::2.5". With a null server, Kotlin string templates give "null:::null:::null".
        launch(Dispatchers.IO) {
            // Add isp information to the results.
            repository?.insertResult(
                downloadConnectionType ?: mutableConnectionType,
                downloadConnectionName ?: mutableConnectionName,
                mutableIspName,
                false,
                mutableServer?.hostname + ":::" + mutableServer?.location + ":::" + mutableServer?.distance.toString(),
                results,
                lat,
                lon
            )
        }
        // Analytics gets the current connection, not the one captured at download time.
        AnalyticsManager.testSequenceComplete(results?.testId, lat, lon, mutableConnectionType, mutableConnectionName, mutableIspName, false, mutableServer)
    }

    override fun onCancelled(type: TestType) {
        current = current?.copy(type = type, state = ExecutorState.CANCELLED)
        _state.postValue(current!!)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling and detaching the agent keeps callbacks from reaching a cleared model.
        agent?.cancel()
        agent?.listener = null
        current = null
    }

    override fun onComplete(type: TestType, result: IResult?) {
        // The download result is cast to `HttpResult`. The `?:` keeps the first connection
        // recorded until `createSchema` resets it.
        if (type == DOWNLOAD) {
            // Keep the download throughput and the connection details of the download test.
            downloadThroughput = (result as HttpResult).throughput
            downloadConnectionType = downloadConnectionType ?: mutableConnectionType
            downloadConnectionName = downloadConnectionName ?: mutableConnectionName
        }
        // The completion event always reports progress "100" and clears the live value.
        launch(Dispatchers.Main) {
            current = current?.copy(
                type = type,
                state = ExecutorState.COMPLETE,
                progress = "100",
                value = null,
                result = result
            )
            _state.postValue(current!!)
            _dataUsage.postValue(result?.usage)
        }
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        // When the agent ends the schema, the event becomes an error with code 3000. Otherwise the
        // failed test is shown as complete with its result, so the sequence moves on.
        current =
            // We can either terminate the whole schema or continue with the remaining tests.
            if (agent?.terminateOnError == true) {
                current?.copy(
                    type = type,
                    state = ExecutorState.ERROR,
                    errorCode = ERROR_IN_TEST
                )
            } else {
                current?.copy(
                    type = type,
                    state = ExecutorState.COMPLETE,
                    progress = "100",
                    value = null,
                    result = result
                )
            }
        // The `cancelled` flag mirrors whether the agent ends the schema on error.
        agent?.let { AnalyticsManager.testFailed(type, auto = false, cancelled = it.terminateOnError) }
        _state.postValue(current!!)
    }

    override fun onInitialised(type: TestType) {
        // Builds a fresh event instead of copying, which drops any earlier result or error code.
        current = ExecutorStateEvent(type = type, state = ExecutorState.INITIALISED)
        _state.postValue(current!!)
    }

    /**
     * Both numbers are formatted as localised strings with three significant figures.
     */
    override fun onProgress(type: TestType, value: Double, progress: Double) {
        current = current?.copy(
            type = type,
            state = ExecutorState.PROGRESS,
            progress = progress.localised(
                significantFigures = PRECISION
            ),
            value = value.localised(
                significantFigures = PRECISION
            )
        )
        _state.postValue(current!!)
    }

    /**
     * Streaming progress comes from the event's status code, and the value joins resolution and
     * quality with a space.
     */
    override fun onProgress(event: YouTubeStatusEvent) {
        current = current?.copy(
            type = STREAMING,
            state = ExecutorState.PROGRESS,
            progress = event.code.toProgress(),
            value = "${event.screenResolution} ${event.quality}"
        )
        _state.postValue(current!!)
    }

    override fun onStarted(type: TestType) {
        current = current?.copy(type = type, state = ExecutorState.STARTED)
        _state.postValue(current!!)
        // Clearing at download start means the streaming lambda sees only this run's throughput.
        if (type == DOWNLOAD) {
            // Set to null so a new tests results will be used.
            downloadThroughput = null
        }
    }

    /**
     * Failures and null results post null but leave any earlier `mutableIspName` in place. On
     * success the name, even if null, is posted and stored for later result saving and analytics.
     */
    suspend fun resolveIsp() {
        coroutineScope {
            val isp = withContext(Dispatchers.IO) { ispInteractor?.fetchIspInfo() }
            withContext(Dispatchers.Main) {
                when (isp) {
                    null -> _isp.postValue(null)
                    is Result.Success -> {
                        isp.body?.data?.ispName.apply {
                            _isp.postValue(this)
                            mutableIspName = this
                        }
                    }
                    is Result.Error,
                    is Result.Exception -> _isp.postValue(null)
                }
            }
        }
    }

    /**
     * Affects stored results only when no download connection was captured, but analytics always
     * uses these values.
     */
    fun updateConnection(type: ConnectionType?, name: String?) {
        mutableConnectionType = type
        mutableConnectionName = name
    }

    /**
     * Does nothing until a server has been selected, because it copies the existing server.
     */
    fun updateServerDistance(distance: Double?) {
        mutableServer = mutableServer?.copy(distance = distance)
    }
}
