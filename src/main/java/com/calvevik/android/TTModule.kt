/*
 * Defines a single shared module that offers three whitebox tests (download, upload and jitter),
 * builds property objects for them and makes a runner factory for each. The HTTP and latency
 * property builders turn each setting into a provider lambda, and the returned objects call that
 * lambda on every property read. As a result, the host and the HTTP duration and connection-count
 * overrides from WhiteboxParameters are read at access time, not when the object is built. Each
 * trigger method gives a RunnerFactoryImpl bound to one test type and TestTarget.WHITE_BOX, whose
 * create casts the descriptor and builds the matching runner with the given TTProperties.
 */
package com.calvevik.android

import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.runner.ILatencyTestProperties
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.runner.download.TTDownloadRunner
import com.calvevik.android.model.runner.latency.TTJitterRunner
import com.calvevik.android.model.runner.upload.TTUploadRunner
import com.calvevik.android.values.ValuesProviderSDK
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult

/**
 * The constructor is private, so the lazy instance in the companion is the only way to get a
 * TTModule.
 */
class TTModule private constructor() : IModule {

    companion object {
        @JvmStatic
        val instance: TTModule by lazy {
            TTModule()
        }

        /**
         * All three ranges are inclusive at both ends: 2f passes, but 0.05f and 2.5f are rejected.
         */
        private val UPDATE_INTERVAL_RANGE = 0.1f..2f
        private val TIMEOUT_RANGE = 1..60
        private val CONCURRENT_CONNECTIONS_RANGE = 1..32

        /**
         * Default arguments that call ValuesProviderSDK are evaluated on each call that omits
         * them, before any validation runs.
         */
        @JvmStatic
        fun httpTestProperties(
            testType: TestType,
            port: Int = 80,
            duration: Int = 5,
            numConcurrentConnections: Int = ValuesProviderSDK.numConcurrentConnections(),
            updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSeconds: Int = 20,
        ): IHttpTestProperties {
            // A value of 32 passes and 33 throws. Only the argument is checked here; the per-test
            // value from WhiteboxParameters.threads is read later in the provider and returned as
            // is.
            if (numConcurrentConnections !in CONCURRENT_CONNECTIONS_RANGE) {
                throw IllegalArgumentException("numConcurrentConnections must be in range $CONCURRENT_CONNECTIONS_RANGE")
            }
            if (updateIntervalSecs !in UPDATE_INTERVAL_RANGE) {
                throw IllegalArgumentException("updateIntervalSecs must be in range $UPDATE_INTERVAL_RANGE")
            }
            // The checks run in order, so with several bad values the exception names only the
            // first one: connections, then interval, then timeout.
            if (timeoutSeconds !in TIMEOUT_RANGE) {
                throw IllegalArgumentException("timeoutSeconds must be in range $TIMEOUT_RANGE")
            }
            // Whitebox values, when present for the test type, take precedence over the given ones
            return httpTestDynamicProperties(
                testType,
                hostProvider = { WhiteboxParameters.host },
                portProvider = { port },
                durationProvider = { WhiteboxParameters.duration[testType] ?: duration },
                numConcurrentConnectionsProvider = {
                    WhiteboxParameters.threads[testType] ?: numConcurrentConnections
                },
                updateIntervalSecsProvider = { updateIntervalSecs },
                timeoutSecondsProvider = { timeoutSeconds }
            )
        }

        /**
         * Wraps the providers without caching. Reading duration twice calls durationProvider
         * twice, so a change to WhiteboxParameters between reads shows up in the second value.
         */
        private fun httpTestDynamicProperties(
            testType: TestType,
            hostProvider: () -> String,
            portProvider: () -> Int,
            durationProvider: () -> Int,
            numConcurrentConnectionsProvider: () -> Int,
            updateIntervalSecsProvider: () -> Float,
            timeoutSecondsProvider: () -> Int
        ): IHttpTestProperties {
            return object : IHttpTestProperties {

                override val port: Int get() {
                    return portProvider()
                }

                override val host: String get() {
                    return hostProvider()
                }

                /**
                 * The binary subdirectory, transfer cap (Int.MAX_VALUE) and binary size are fixed
                 * here and cannot be set by callers.
                 */
                override val binarySubdirectory: String get() {
                    return ""
                }

                override val maximumTransferSize: Int get() {
                    return Integer.MAX_VALUE
                }

                override val binarySize: Int get() {
                    return 1000
                }

                override val numConcurrentConnections: Int get() {
                    return numConcurrentConnectionsProvider()
                }

                override val duration: Int get() {
                    return durationProvider()
                }

                override val updateInterval: Float get() {
                    return updateIntervalSecsProvider()
                }

                /**
                 * The interface allows null, but this object always returns the validated timeout,
                 * at least 1 and at most 60.
                 */
                override val timeoutSeconds: Int? get() {
                    return timeoutSecondsProvider()
                }
            }
        }

        /**
         * Unlike httpTestProperties, this builder checks no ranges, and only the host comes from
         * WhiteboxParameters. The caller's port, packet and timing values are captured as they
         * are.
         */
        @JvmStatic
        fun latencyTestProperties(
            port: Int = 6003,
            packetCount: Int = 200,
            packetInterval: Int = 25000,
            percentile: Int = ValuesProviderSDK.percentile(),
            pingIntervalMicroSecs: Int = ValuesProviderSDK.pingIntervalMicroSec(),
            updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
            timeoutSeconds: Int = 20,
        ): ILatencyTestProperties {
            return latencyTestDynamicProperties(
                hostProvider = { WhiteboxParameters.host },
                portProvider = { port },
                packetCountProvider = { packetCount },
                packetIntervalProvider = { packetInterval },
                percentileProvider = { percentile },
                pingIntervalMicroSecsProvider = { pingIntervalMicroSecs },
                updateIntervalSecsProvider = { updateIntervalSecs },
                timeoutSecondsProvider = { timeoutSeconds }
            )
        }

        private fun latencyTestDynamicProperties(
            hostProvider: () -> String,
            portProvider: () -> Int,
            packetCountProvider: () -> Int,
            packetIntervalProvider: () -> Int,
            percentileProvider: () -> Int,
            pingIntervalMicroSecsProvider: () -> Int,
            updateIntervalSecsProvider: () -> Float,
            timeoutSecondsProvider: () -> Int
        ): ILatencyTestProperties {
            // The update interval is read once, unlike the other values
            val updateIntervalValue = updateIntervalSecsProvider()

            // Every getter except updateInterval calls its provider on each access, so the host
            // follows WhiteboxParameters at read time.
            return object : ILatencyTestProperties {

                override val port: Int get() {
                    return portProvider()
                }

                override val host: String get() {
                    return hostProvider()
                }

                override val packetCount: Int? get() {
                    return packetCountProvider()
                }

                override val packetInterval: Int? get() {
                    return packetIntervalProvider()
                }

                override val percentile: Int? get() {
                    return percentileProvider()
                }

                override val pingIntervalMicroSecs: Int? get() {
                    return pingIntervalMicroSecsProvider()
                }

                // Returns the value captured when the object was built. The nullable type is never
                // null here.
                override val updateInterval: Float? get() {
                    return updateIntervalValue
                }

                override val timeoutSeconds: Int? get() {
                    return timeoutSecondsProvider()
                }
            }
        }

        /**
         * Passes the arguments straight to TTProperties. Callers that have no region may omit it,
         * and it stays null.
         */
        @JvmStatic
        fun properties(
            token: String?,
            unitId: Int?,
            region: RealSpeedRegion? = null
        ): TTProperties {
            return TTProperties(token, unitId, region)
        }
    }

    /**
     * The list holds the three types this module can trigger, in the order download, upload,
     * jitter.
     */
    override val tests: List<TestType> = listOf(TTDOWNLOAD, TTUPLOAD, TTJITTER)

    /**
     * The factory is tied to TTDOWNLOAD and TestTarget.WHITE_BOX. The TTProperties given here
     * reach the runner that create builds.
     */
    fun triggerDownload(properties: TTProperties): IRunnerFactory<TestType, ITestProperties, IResult> =
        object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
            TTDOWNLOAD, TestTarget.WHITE_BOX, properties,
        ) {
            // Type erasure makes this cast unchecked, so it always succeeds at runtime. A
            // descriptor for another test type would fail only later, when the runner uses its
            // result type.
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> = TTDownloadRunner(
                descriptor = descriptor as TestDescriptor<TTDOWNLOAD, TTDownloadResult>,
                properties = properties,
            )
        }

    /**
     * Latency is measured by the jitter runner, and this factory is registered under TTJITTER, not
     * under a separate latency type.
     */
    fun triggerLatency(properties: TTProperties): IRunnerFactory<TestType, ITestProperties, IResult> =
        object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
            TTJITTER, TestTarget.WHITE_BOX, properties,
        ) {
            // The same unchecked cast applies here; the descriptor must be for TTJITTER with
            // TTJitterResult results.
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> = TTJitterRunner(
                descriptor = descriptor as TestDescriptor<TTJITTER, TTJitterResult>,
                properties = properties,
            )
        }

    /**
     * Mirrors triggerDownload for TTUPLOAD. Each call returns a new factory object that holds the
     * given properties.
     */
    fun triggerUpload(properties: TTProperties): IRunnerFactory<TestType, ITestProperties, IResult> =
        object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
            TTUPLOAD, TestTarget.WHITE_BOX, properties,
        ) {
            // The descriptor must carry TTUploadResult results, because the cast to that type is
            // not checked at runtime.
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> = TTUploadRunner(
                descriptor = descriptor as TestDescriptor<TTUPLOAD, TTUploadResult>,
                properties = properties,
            )
        }
}
