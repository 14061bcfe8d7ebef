/*
 * Runs a series of network tests and collects the environment around each one into a shared
 * results object; concrete agents supply the ordering, delays and submission. Callers first pass
 * configuration through the setters, including setSchema. Then start() builds a fresh results
 * object, turns the runner factories into a queue of runners with prepareSchema(), and hands
 * control to execute(). Runners report back through the listener callbacks. onProgress stores
 * speed samples and environment deltas in shared maps. appendResult folds those maps into the
 * finished result and then clears them. Both steps run on one single-thread dispatcher, so they
 * never touch the maps at the same time.
 */
package com.calvevik.android.model.agent

import android.Manifest
import android.location.Location

import androidx.lifecycle.Observer

import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.SKSdk
import com.calvevik.android.TestType
import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.bdc.data.api.model.request.isValid
import com.calvevik.android.extensions.checkPermissionStatus
import com.calvevik.android.extensions.diff
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.isValid
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.location.delegate.LocationDelegate
import com.calvevik.android.model.location.huawei.HuaweiLocationProvider
import com.calvevik.android.model.location.huawei.HuaweiLocationProviderImpl
import com.calvevik.android.model.metric.Environment
import com.calvevik.android.model.metric.EnvironmentDelta
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.android.model.metric.environment.Accuracy
import com.calvevik.android.model.metric.environment.Location as EnvironmentLocation
import com.calvevik.android.model.metric.environment.Other
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.redactor.Redactor
import com.calvevik.android.model.redactor.RedactorImpl
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.requirement.SKRequirementTestConditions
import com.calvevik.android.model.requirement.SKRequirementUserDetails
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.state.CrossTrafficReport
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.network.crosstraffic.CrossTrafficDetector

import io.reactivex.disposables.CompositeDisposable

import java.util.Deque
import java.util.LinkedList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Subclasses decide the order of the runners and the delays between them, and handle completion,
 * cancellation and errors; this class owns the shared state those steps read and write.
 */
abstract class BaseTestAgent(
    private val skSdk: SKSdk,
    override var terminateOnError: Boolean,
    override var supportsFailOver: Boolean,
    override var scheduledTest: Boolean,
    override var continuousTestCacheListener: ITestAgent.ContinuousTestCacheListener? = null
) :
    ITestAgent {
    /**
     * Volatile because cancel() can run on a different thread from the one that sets this flag in
     * start().
     */
    @Volatile
    internal var isRunning: Boolean = false
    /**
     * Queue of runners rebuilt by prepareSchema() on every start(); consuming it is left to
     * execute().
     */
    lateinit var schema: Deque<IRunner<TestType, ITestProperties, IResult>>
    /**
     * Lateinit, so calling start() before setSchema() throws UninitializedPropertyAccessException
     * at the isEmpty check.
     */
    lateinit var schemaDescriptor: List<IRunnerFactory<TestType, ITestProperties, IResult>>
    internal var contactDetails: SKContactDetails? = null
    internal var requirements: Map<SKSubmissionCategory, List<SKRequirement>>? = null
    internal var testConditions: SkTestConditions? = null
    internal var schemaVersion: SKSchemaVersion? = null
    internal var submissionCategory: SKSubmissionCategory? = null
    internal var redactions: SKRedactions? = null
    val crossTrafficReport = CrossTrafficReport()
    internal val redactor: Redactor = RedactorImpl()
    override var results: TestResults = TestResultsImpl()
    override var listener: ITestAgent.Listener? = null
    /**
     * Maps a millisecond offset into the test to the sample value times 1000, e.g. a value of 2.5
     * is stored as 2500.
     */
    internal val intermediates = mutableMapOf<Int, Int>()
    /**
     * Keyed by the same millisecond offsets as intermediates, but only offsets whose environment
     * changed get an entry.
     */
    internal val deltas = mutableMapOf<Int, Array<EnvironmentDelta>?>()
    internal var subscriptions: CompositeDisposable? = null
    /**
     * A single worker thread, so coroutines in scope and the runBlocking blocks that use this
     * dispatcher run one at a time.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val job = SupervisorJob()
    /**
     * The SupervisorJob lets one failed progress coroutine fail without cancelling the others, and
     * lets cancel() clear its children while the scope stays usable.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcher + job)
    internal var currentEnvironment: Environment? = null
    internal var initialEnvironment: Environment? = null
    var currentTest: IRunner<out TestType, out ITestProperties, IResult>? = null
    internal var continuousCounter: Int = 0

    val locationObserver: Observer<Location> = Observer { }
    internal var locationDelegate: LocationDelegate? = null
    internal var huaweiLocationProvider: HuaweiLocationProvider? = null

    abstract fun determineInterTestDelay(testType: TestType): Long
    abstract fun execute()
    abstract fun submitMetrics()
    /**
     * Returns true when no requirements are set or the current category has no list (including an
     * empty one). A false result from any user-details or test-conditions check makes the whole
     * result false.
     */
    private fun requirementsAreMet(): Boolean {
        val result = requirements?.get(submissionCategory)?.map {
            when (it) {
                is SKRequirementUserDetails -> contactDetails.isValid(it)
                is SKRequirementTestConditions -> testConditions.isValid(it)
                else -> {
                    // Any requirement subtype other than the two handled above stops start() with
                    // this exception instead of being treated as met or unmet.
                    throw RuntimeException("Unable to validate $submissionCategory $it")
                }
            }
        }

        return result == null || !result.contains(false)
    }

    /**
     * Each network part is gated on the current connection: telephony needs a SIM, Wi-Fi needs a
     * Wi-Fi link, DHCP needs Wi-Fi or Ethernet, and network details need any connection. Parts
     * whose condition fails are left null.
     */
    internal suspend fun getEnvironmentData(): Environment {
        // Read once, so the telephony and network queries below see the same 5G NR state.
        val nrConnected = skSdk.internalNetworkState.isNrConnected()
        return Environment(
            telephony = skSdk.internalNetworkState.fetchTelephonyInformation(nrConnected).takeIf { skSdk.networkState.hasSimCard() },
            other = Other(
                hasCredentials = skSdk.store.accessToken() != null
            ),
            device = skSdk.deviceState.memoryInformation,
            wifi = skSdk.networkState.takeIf { it.isConnectedWifi }?.wifiInformation?.let { wifi ->
                if (skSdk.anonymise) {
                    // When anonymising, the Wi-Fi supplicant state is removed.
                    wifi.copy(
                        supplicantState = null
                    )
                } else {
                    wifi
                }
            },
            dhcp = skSdk.networkState.takeIf { it.isConnectedWifi || it.isConnectedEthernet }?.dhcpInformation,
            network = skSdk.networkState.takeIf { it.isConnected() }
                ?.let { skSdk.internalNetworkState.fetchNetworkInformation(nrConnected) },
            location = getLocation(),
            crossTraffic = crossTrafficReport.convertForUpload()
        )
    }

    /**
     * Builds a location from values already kept in the store; it does not query a provider here.
     */
    private fun getLocation(): EnvironmentLocation? {
        // A failing read of latitude or longitude is turned into null, which in turn leaves the
        // whole location null.
        val latitude = try {
            skSdk.store.latitude()
        } catch (ex: Exception) {
            null
        }
        val longitude = try {
            skSdk.store.longitude()
        } catch (ex: Exception) {
            null
        }

        val time = skSdk.store.latLngTime()
        val speed = skSdk.store.speed()
        val speedAccuracy = skSdk.store.speedAccuracy()

        val horizontalAccuracy = skSdk.store.horizontalAccuracy()
        val verticalAccuracy = skSdk.store.verticalAccuracy()

        var location: EnvironmentLocation? = null

        // A location is produced only when both coordinates are present. verticalAccuracyMeters is
        // always null here, and the vertical accuracy is carried inside Accuracy instead.
        latitude?.let { lat ->
            longitude?.let { lng ->
                val accuracy = Accuracy(horizontalAccuracy.toInt(), verticalAccuracy.toInt())
                location = EnvironmentLocation(
                    latitude = lat.toDouble(),
                    longitude = lng.toDouble(),
                    accuracy = accuracy,
                    time = time,
                    verticalAccuracyMeters = null,
                    speed = speed,
                    speedAccuracyMetersPerSecond = speedAccuracy
                )
            }
        }
        return location
    }

    private fun isInactive(): Boolean {
        return currentTest == null
    }

    /**
     * Starts location updates only if fine or background location permission is granted; without
     * either permission nothing starts here.
     */
    override fun initialise() {
        val isPermissionFineLocation = skSdk.context.checkPermissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        val isPermissionBackgroundLocation = skSdk.context.checkPermissionStatus(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        //check location permissions
        if (isPermissionFineLocation || isPermissionBackgroundLocation) {
            //check if device is Huawei
            val isHuawei = skSdk.deviceState.deviceIsHuawei()
            // Non-Huawei devices use LocationDelegate, with the observer registered from a
            // coroutine on Dispatchers.Main; Huawei devices use the Huawei provider, started on
            // Dispatchers.IO.
            if(!isHuawei) {
                //start observation of location changes
                locationDelegate = LocationDelegate(skSdk.context)
                scope.launch(Dispatchers.Main) {
                    locationDelegate?.observeForever(locationObserver)
                }
            } else {
                // If building the Huawei provider throws ClassNotFoundException,
                // huaweiLocationProvider stays null and no provider is started.
                try {
                    //use Huawei location provider
                    huaweiLocationProvider = HuaweiLocationProviderImpl(skSdk.context)

                    scope.launch(Dispatchers.IO) {
                        huaweiLocationProvider?.startLocationProvider()
                    }
                } catch (_: ClassNotFoundException) {
                }
            }
        }
    }

    override fun onInitialised(type: TestType) {
        listener?.onInitialised(type)
    }

    override fun onStarted(type: TestType) {
        // Blocks the calling runner until the starting environment is captured, so populateDeltas
        // and appendResult have a baseline to compare against.
        runBlocking(context = dispatcher) {
            initialEnvironment = getEnvironmentData()
            //when the test starts, tell the client app so that the UI can change state appropriately
            listener?.onStarted(type)
        }
    }

    abstract override fun onComplete(type: TestType, result: IResult?)
    abstract override fun onCancelled(type: TestType)
    abstract override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?)

    override fun cancel() {
        // Returns at once when the agent is not running, so repeated cancel calls do nothing.
        if (!isRunning)
            return
        isRunning = false
        // Any exception from the runner's own cancel is swallowed, so the steps below still run.
        try {
            currentTest?.cancel()
        } catch (_: Throwable) {
        }
        // Disposing the subscriptions stops the cross-traffic detector subscription added in
        // start().
        subscriptions?.dispose()
        // Cancels the pending progress coroutines but keeps the job itself, so a later start() can
        // launch new ones.
        job.cancelChildren()
    }

    override fun onProgress(type: TestType, value: Double, progress: Double, duration: Double) {
        // Runs on the single-thread dispatcher, while the listener call below runs at once on the
        // caller's thread.
        scope.launch {
            // The offset in ms is progress as a fraction of the whole duration, e.g. progress 50
            // and duration 10000.7 give 0.5 * 10000 = 5000. A later sample landing on the same
            // offset overwrites the earlier one.
            val intervalMS = ((progress/100) * duration.toLong()).toInt()
            //record the speed sample against the current duration
            intermediates[intervalMS] = (value * 1000).toInt()

            //check for scoring impacting deltas and record these against the current duration
            populateDeltas()?.let { deltaArray ->
                if (deltaArray.isNotEmpty()) {
                    // An empty or null diff records nothing, so deltas only holds offsets where
                    // something changed.
                    deltas[intervalMS] = deltaArray.toTypedArray()
                }
            }
        }
        //test progress, format is speed/bandwidth, test progress
        //tell the client app to update the UI
        listener?.onProgress(type, value, progress)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        //tell the client app to update the UI
        listener?.onProgress(event)
    }

    /**
     * The first call compares against initialEnvironment, and later calls compare against the
     * previous snapshot. Every call replaces currentEnvironment with the latest data, and start
     * and appendResult leave that snapshot in place between tests.
     */
    internal suspend fun populateDeltas(): List<EnvironmentDelta>? {
        currentEnvironment?.let {
            val latest = getEnvironmentData()
            val diff = currentEnvironment?.diff(latest)
            currentEnvironment = latest
            return diff
        } ?: run {
            val latest = getEnvironmentData()
            val diff = initialEnvironment?.diff(latest)
            currentEnvironment = latest
            return diff
        }
    }

    override fun setContactDetails(name: String?, email: String?, phone: String?) {
        contactDetails = SKContactDetails(
            name = name,
            email = email,
            phone = phone
        )
    }

    override fun setRedactions(redactions: SKRedactions) {
        this.redactions = redactions
    }

    override fun setRequirements(requirements: Map<SKSubmissionCategory, List<SKRequirement>>) {
        this.requirements = requirements
    }

    override fun setSchemaVersion(schemaVersion: SKSchemaVersion) {
        this.schemaVersion = schemaVersion
    }

    override fun setSubmissionCategory(submissionCategory: SKSubmissionCategory) {
        this.submissionCategory = submissionCategory
    }

    override fun setTestConditions(conditions: SkTestConditions) {
        testConditions = conditions
    }

    override fun setSchema(input: List<IRunnerFactory<TestType, ITestProperties, IResult>>) {
        schemaDescriptor = input
    }

    /**
     * An empty schema ends the run at once with onAllComplete(null), without changing the running
     * state or results.
     */
    override fun start() {
        if (schemaDescriptor.isEmpty()) {
            listener?.onAllComplete(null)
            return
        }

        // Under schema V2, unmet requirements do not stop the run; the results are filed under the
        // OTHER category instead.
        if (schemaVersion == SKSchemaVersion.V2 && !requirementsAreMet()) {
            submissionCategory = SKSubmissionCategory.OTHER
        }
        continuousCounter = 0
        isRunning = true
        results = TestResultsImpl()
        // Each run gets a new upper-case UUID, built with Locale.ROOT so the casing does not
        // depend on the device language.
        results.uuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
        subscriptions = CompositeDisposable()
        // Cross-traffic events update the report only while a test is current; events between
        // tests are dropped.
        subscriptions?.add(CrossTrafficDetector
            .start(skSdk.context)
            .subscribe { if (!isInactive()) crossTrafficReport.update(it) })
        // The runners must exist before execute(), which relies on the schema queue.
        prepareSchema()
        execute()
    }

    fun appendResult(type: TestType, result: IResult?) {
        // Runs on the same dispatcher as the progress coroutines, so the maps are not changed
        // while they are copied and cleared.
        runBlocking(context = dispatcher) {
            // The copies made with toMap stay with the result after the shared maps are cleared
            // below. An empty map is stored as null.
            result?.let { r ->
                r.intermediates = if (intermediates.isEmpty()) null else intermediates.toMap()
            }
            result?.let { r: IResult ->
                r.environment?.let {
                    it.beginning = initialEnvironment
                }
            }
            //add an end environment for the state after the test has ended
            result?.let { r: IResult ->
                r.environment?.let {
                    it.end = getEnvironmentData()
                }
            }
            result?.let { r: IResult ->
                r.environment?.let {
                    it.deltas = if (deltas.isEmpty()) null else deltas.toMap()
                }
            }
            //if redactions are enabled add relevant redactions
            redactions?.let {
                // With a null result, the redactor receives a null environment, and null is stored
                // for this test type.
                redactor.processTestEnvironmentRedaction(it, result?.environment)
            }
            // The shared maps are cleared after the result is stored, so the next test starts with
            // no samples or deltas.
            results.set(type, result)
            //clear previous interval speed samples
            intermediates.clear()
            //clear previous environmental deltas
            deltas.clear()
        }
    }

    /**
     * Each factory receives this agent as listener, so every runner reports back through the
     * callbacks above.
     */
    fun prepareSchema() {
        schema = LinkedList(schemaDescriptor.map { testDescriptor ->
            val interTestDelay = determineInterTestDelay(testDescriptor.testType)
            testDescriptor.create(
                descriptor = TestDescriptor(
                    listener = this,
                    target = testDescriptor.testTarget,
                    type = testDescriptor.testType,
                    interTestDelay = interTestDelay
                )
            )
        })
    }
}
