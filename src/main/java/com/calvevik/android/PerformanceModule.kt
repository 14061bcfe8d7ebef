/*
 * Validates latency test settings and turns them into runner factories for the LATENCY test.
 * properties() range-checks each argument, fills in defaults and returns LatencyTestProperties.
 * latency() wraps such properties in a factory whose create() builds a PerformanceTestRunner that
 * shares this module's native interactor. The shared instance is built lazily with its own
 * interactor, after the companion has tried to load the native performance library.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.interactor.impl.JitterNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.ILatencyTestProperties
import com.calvevik.android.model.runner.LatencyTestProperties
import com.calvevik.android.model.runner.PerformanceTestRunner
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.util.InvalidHostnameException
import com.calvevik.android.util.isHostnameValid
import com.calvevik.android.values.ValuesProviderSDK
import com.calvevik.android.model.domain.LatencyResult
import android.util.Log

class PerformanceModule(nativeInteractor: JitterNativeInteractor) : IModule {

    companion object {
        private val TAG = PerformanceModule::class.java.simpleName
        /**
         * Built on the first read of instance through the private constructor; Kotlin's default
         * lazy is synchronized, so concurrent first reads get the same module.
         */
        private val instanceDelegate: Lazy<PerformanceModule> = lazy { PerformanceModule() }

        @JvmStatic
        val instance: PerformanceModule get() = instanceDelegate.value

        /**
         * Inclusive bounds that properties() enforces: a value outside its range fails with
         * IllegalArgumentException, while a null argument skips its check.
         */
        private val UPDATE_INTERVAL_RANGE = 0.1f..2.0f
        private val PING_INTERVAL_RANGE = 50_000..10_000_000
        private val TIMEOUT_RANGE = 1..60
        private val PORT_RANGE = 1..65535
        private val PACKET_COUNT_RANGE = 1..1_000
        private val PACKET_INTERVAL_RANGE = 1_000..100_000

        // Load the native library once, when the class is first used
        init {
            loadNativeLibrary()
        }

        /**
         * Any Throwable, including a missing-library error, is logged and not rethrown, so
         * companion setup still completes.
         */
        private fun loadNativeLibrary() {
            try {
                System.loadLibrary("calvevik-native-lib-performance")
            } catch (e: Throwable) {
                // A missing native library is tolerated here
                Log.e(TAG, "Failed to load native library calvevik-native-lib-performance", e)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun properties(
            host: String,
            port: Int = 6003,
            packetCount: Int? = 200,
            packetInterval: Int? = 25_000,
            percentile: Int? = ValuesProviderSDK.percentile(),
            pingIntervalMicroSecs: Int? = ValuesProviderSDK.pingIntervalMicroSec(),
            updateIntervalSecs: Float? = ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSecs: Int? = 20
        ): LatencyTestProperties {
            // The message lambda itself throws, so an invalid host surfaces as
            // InvalidHostnameException rather than IllegalArgumentException.
            require(isHostnameValid(host)) { throw InvalidHostnameException(host) }
            if (percentile != null) require(percentile in 0..100) { "Percentile must be in range 0..100" }
            if (pingIntervalMicroSecs != null) require(
                pingIntervalMicroSecs in PING_INTERVAL_RANGE
            ) { "pingIntervalMicroSecs must be in range ${PING_INTERVAL_RANGE}" }
            if (updateIntervalSecs != null) require(
                updateIntervalSecs in UPDATE_INTERVAL_RANGE
            ) { "updateIntervalSecs must be in range ${UPDATE_INTERVAL_RANGE}" }
            if (timeoutSecs != null) require(timeoutSecs in TIMEOUT_RANGE) { "timeoutSecs must be in range $TIMEOUT_RANGE" }
            // port is non-null and always checked: 70000 fails, while the default 6003 passes.
            require(port in PORT_RANGE) { "port must be in range $PORT_RANGE" }
            if (packetCount != null) require(packetCount in PACKET_COUNT_RANGE) { "packetCount must be in range $PACKET_COUNT_RANGE" }
            // For example, a packetInterval of 500 fails the 1_000..100_000 check, and 25_000
            // passes.
            if (packetInterval != null) require(packetInterval in PACKET_INTERVAL_RANGE) { "packetInterval must be in range $PACKET_INTERVAL_RANGE" }
            // Null arguments fall back here: a null packetCount becomes 200 and a null percentile
            // re-reads ValuesProviderSDK, while timeoutSecs is passed through and may stay null.
            return LatencyTestProperties(
                host = host,
                port = port,
                packetCount = packetCount ?: 200,
                packetInterval = packetInterval ?: 25_000,
                percentile = percentile ?: ValuesProviderSDK.percentile(),
                pingIntervalMicroSecs = pingIntervalMicroSecs
                    ?: ValuesProviderSDK.pingIntervalMicroSec(),
                updateInterval = updateIntervalSecs
                    ?: ValuesProviderSDK.reportUpdateIntervalSecs(),
                timeoutSeconds = timeoutSecs
            )
        }
    }

    /**
     * All supported and registered tests for given module
     */
    override val tests: List<LATENCY> = listOf(LATENCY)

    /**
     * Shared by every runner that this module's factories create.
     */
    private val nativeInteractor: JitterNativeInteractor = nativeInteractor

    private constructor() : this(JitterNativeInteractor())

    fun latency(
        properties: ILatencyTestProperties
    ): IRunnerFactory<TestType, ITestProperties, IResult> {
        return object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
            testType = LATENCY,
            testTarget = TestTarget.INTERNET,
            props = properties,
        ) {
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> {
                // Casts the generic descriptor to the LATENCY/LatencyResult form that
                // PerformanceTestRunner takes, and passes the properties given to latency().
                return PerformanceTestRunner(nativeInteractor, descriptor as TestDescriptor<LATENCY, LatencyResult>, properties)
            }
        }
    }

}
