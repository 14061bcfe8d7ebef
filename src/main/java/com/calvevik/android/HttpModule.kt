/*
 * Validates HTTP test settings and builds runner factories for the download and upload tests, and
 * every runner shares one native interactor. Initialising the companion loads the native HTTP
 * library once; if loading fails, it logs the error instead of throwing. The shared instance is
 * built lazily with a default HttpNativeInteractor. Callers build an HttpTestProperties through
 * properties() and pass it to download() or upload(). Each factory's create() then wraps the
 * descriptor and those same properties in a DownloadTestRunner or UploadTestRunner.
 */
package com.calvevik.android

import android.util.Log
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.DownloadTestRunner
import com.calvevik.android.model.agent.runner.impl.UploadTestRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.HttpTestProperties
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.impl.HttpNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.util.InvalidHostnameException
import com.calvevik.android.util.isHostnameValid
import com.calvevik.android.values.ValuesProviderSDK
import com.calvevik.android.model.domain.HttpResult

/**
 * Module providing the HTTP download and upload tests.
 */
class HttpModule(
    private val nativeInteractor: IHttpNativeInteractor
) : IModule {

    /**
     * Used by the lazy instance, so the shared module gets its own new HttpNativeInteractor.
     */
    private constructor() : this(HttpNativeInteractor())

    companion object {
        // Runs once, on first use of the companion and so before instance is first created, and
        // times the call to loadNativeLibrary().
        init {
            val start = System.currentTimeMillis()
            loadNativeLibrary()
            val timeTaken = System.currentTimeMillis() - start
            val msg = "Time taken to load library: ${timeTaken}ms"
        }

        @JvmStatic
        val instance: HttpModule by lazy {
            HttpModule()
        }

        private val TAG = HttpModule::class.java.simpleName

        // All bounds are inclusive and checked by properties(); for example timeoutSeconds 60
        // passes but 61 throws, and updateIntervalSecs 0.05 throws.
        private val UPDATE_INTERVAL_RANGE = 0.1f..2.0f
        private val TIMEOUT_RANGE = 1..60
        private val CONCURRENT_CONNECTIONS_RANGE = 1..32
        private val BINARY_SIZE_RANGE = 1..100_000
        private val PORT_RANGE = 1..65535
        private val DURATION_RANGE = 1..3600


        // Catches any Throwable, such as UnsatisfiedLinkError, so a missing library does not stop
        // the companion from initialising.
        private fun loadNativeLibrary() {
            try {
                System.loadLibrary("calvevik-native-lib-http")
            } catch (error: Throwable) {
                // The failure is logged; TAG is not yet set while the companion initializes.
                Log.e(HttpModule::class.java.simpleName, "Failed to load http library", error)
            }
        }

        // Checks in a fixed order and throws on the first failure; the host is checked first, so a
        // bad host raises InvalidHostnameException even when other values are also out of range.
        // @JvmOverloads lets Java callers omit trailing arguments. The concurrency and update
        // interval defaults come from ValuesProviderSDK on each call, and they are range-checked
        // like any passed value.
        @JvmStatic
        @JvmOverloads
        fun properties(
            host: String,
            port: Int = 80,
            duration: Int = 5,
            numConcurrentConnections: Int = ValuesProviderSDK.numConcurrentConnections(),
            updateIntervalSecs: Float = ValuesProviderSDK.reportUpdateIntervalSecs(),
            maximumTransferSize: Int = Int.MAX_VALUE,
            binarySubdirectory: String = "",
            binarySize: Int = 1000,
            timeoutSeconds: Int? = 20
        ): HttpTestProperties {
            if(!host.isHostnameValid()) {
                throw InvalidHostnameException(host)
            }
            if (numConcurrentConnections !in CONCURRENT_CONNECTIONS_RANGE) {
                throw IllegalArgumentException("numConcurrentConnections must be in range $CONCURRENT_CONNECTIONS_RANGE")
            }
            if (updateIntervalSecs !in UPDATE_INTERVAL_RANGE) {
                throw IllegalArgumentException("updateIntervalSecs must be in range $UPDATE_INTERVAL_RANGE")
            }
            if (binarySize !in BINARY_SIZE_RANGE) {
                throw IllegalArgumentException("binarySize must be in range $BINARY_SIZE_RANGE")
            }
            // A null timeout skips this check and is stored as null; for example 0 throws, but
            // null does not.
            if (timeoutSeconds != null && timeoutSeconds !in TIMEOUT_RANGE) {
                throw IllegalArgumentException("timeoutSeconds must be in range $TIMEOUT_RANGE")
            }
            if (port !in PORT_RANGE) {
                throw IllegalArgumentException("port must be in range $PORT_RANGE")
            }
            if (duration !in DURATION_RANGE) {
                throw IllegalArgumentException("duration must be in range $DURATION_RANGE")
            }

            // maximumTransferSize and binarySubdirectory are passed through without any range
            // check, and updateIntervalSecs is stored as updateInterval.
            return HttpTestProperties(
                host = host,
                port = port,
                duration = duration,
                numConcurrentConnections = numConcurrentConnections,
                updateInterval = updateIntervalSecs,
                maximumTransferSize = maximumTransferSize,
                binarySubdirectory = binarySubdirectory,
                binarySize = binarySize,
                timeoutSeconds = timeoutSeconds
            )
        }
    }

    /**
     * These are the two test types for which download() and upload() build factories.
     */
    override val tests: List<TestType> = listOf(
        DOWNLOAD,
        UPLOAD
    )

    /**
     * Returns a factory fixed to DOWNLOAD and TestTarget.INTERNET; each create() call builds a new
     * DownloadTestRunner with the captured properties.
     */
    fun download(properties: IHttpTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
        testType = DOWNLOAD,
        testTarget = TestTarget.INTERNET,
        props = properties
    ) {
        // The cast is unchecked because of type erasure, so callers must pass a descriptor built
        // for DOWNLOAD with HttpResult results.
        override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> {
            return DownloadTestRunner(
                nativeInteractor = nativeInteractor,
                descriptor = descriptor as TestDescriptor<DOWNLOAD, HttpResult>,
                properties = properties
            )
        }
    }

    /**
     * Mirrors download() for UPLOAD: each create() builds a new UploadTestRunner on the same
     * interactor and properties.
     */
    fun upload(properties: IHttpTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> = object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(
        testType = UPLOAD,
        testTarget = TestTarget.INTERNET,
        props = properties
    ) {
        // As in download(), the unchecked cast requires a descriptor for UPLOAD with HttpResult
        // results.
        override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> {
            return UploadTestRunner(
                nativeInteractor = nativeInteractor,
                descriptor = descriptor as TestDescriptor<UPLOAD, HttpResult>,
                properties = properties
            )
        }
    }
}
