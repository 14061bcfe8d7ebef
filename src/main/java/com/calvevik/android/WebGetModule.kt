/*
 * Builds validated browsing test properties and runner factories that share one
 * BrowsingNativeInteractor. The webget native library is loaded once, when the class is first
 * initialized; its load time is logged, and a load failure is only logged. properties() turns a
 * hostname or URL into a canonical https URL and range-checks the timeouts. browsing() wraps those
 * properties in a factory whose create() builds a BrowsingTestRunner for each descriptor.
 */
package com.calvevik.android

import android.util.Log
import com.calvevik.android.extension.addSchemaIfMissing
import com.calvevik.android.extension.canonicalizeUrl
import com.calvevik.android.extension.isHttpsUrl
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.impl.BrowsingTestRunner
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.agent.runner.properties.impl.BrowsingTestProperties
import com.calvevik.android.model.interactor.impl.BrowsingNativeInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.util.isHostnameValid
import com.calvevik.android.model.domain.WebBrowsingResult

class WebGetModule internal constructor(
    private val nativeInteractor: BrowsingNativeInteractor,
) : IModule {
    override val tests: List<TestType> = listOf(BROWSING)

    companion object {
        private val TAG = WebGetModule::class.java.simpleName

        @JvmStatic
        val instance: WebGetModule by lazy { WebGetModule() }

        // Inclusive ranges: a timeout of 1 or 60 passes, while 0 or 61 is rejected by
        // properties().
        private val TRANSFER_TIMEOUT_RANGE = 1..60
        private val CONNECTION_TIMEOUT_RANGE = 1..60
        private val PREFETCH_NAME_LOOKUP_RANGE = 0..1

        init {
            val startPreLoadNativeLibraryTimestamp = System.currentTimeMillis()
            loadNativeLibrary()
            val nativeLibLoadTimeMs = System.currentTimeMillis() - startPreLoadNativeLibraryTimestamp
            Log.d(TAG, "Time taken to load library: ${nativeLibLoadTimeMs}ms")
        }

        private fun loadNativeLibrary() {
            // Catching Throwable covers UnsatisfiedLinkError, which is an Error, so a missing
            // library is logged and class initialization still completes.
            try {
                System.loadLibrary("calvevik-native-lib-webget")
                Log.d(TAG, "Loaded webget library successfully")
            } catch (t: Throwable) {
                Log.e(TAG, "Failed to load webget library", t)
            }
        }

        @JvmStatic
        fun properties(
            baseUrl: String = "www.browsing-target.example",
            connectionTimeout: Long = 30,
            transferTimeout: Long = 30,
            prefetchNameLookup: Int = 1,
        ): BrowsingTestProperties {
            // A bare hostname gets a scheme added before the URL is canonicalized.
            val canonicalUrl = if (baseUrl.isHostnameValid()) {
                // Either branch's value is canonicalized. If canonicalizeUrl returns null, the
                // call fails with IllegalArgumentException before any other check.
                baseUrl.addSchemaIfMissing()
            } else {
                baseUrl
            }.canonicalizeUrl() ?: throw IllegalArgumentException("baseUrl must be a valid url")

            // Checked on the canonical result, so for a bare hostname the scheme added above is
            // what this check sees.
            require(canonicalUrl.isHttpsUrl()) { "baseUrl must be a valid https url" }

            require(connectionTimeout in CONNECTION_TIMEOUT_RANGE) {
                "connectionTimeout must be in range $CONNECTION_TIMEOUT_RANGE"
            }
            require(transferTimeout in TRANSFER_TIMEOUT_RANGE) {
                "transferTimeout must be in range $TRANSFER_TIMEOUT_RANGE"
            }
            require(prefetchNameLookup in PREFETCH_NAME_LOOKUP_RANGE) {
                "prefetchNameLookup must be either 0 or 1"
            }
            // Stores the canonical URL, not the caller's raw baseUrl.
            return BrowsingTestProperties(
                baseUrl = canonicalUrl,
                connectionTimeout = connectionTimeout,
                transferTimeout = transferTimeout,
                prefetchNameLookup = prefetchNameLookup,
            )
        }
    }

    private constructor() : this(BrowsingNativeInteractor())

    /**
     * Each call returns a new factory. Every create() makes a fresh runner but reuses this
     * module's interactor, and erasure means the descriptor cast does not check type arguments.
     */
    fun browsing(properties: BrowsingTestProperties): IRunnerFactory<TestType, ITestProperties, IResult> =
        object : RunnerFactoryImpl<TestType, ITestProperties, IResult>(BROWSING, TestTarget.INTERNET, properties) {
            override fun create(descriptor: TestDescriptor<out TestType, IResult>): IRunner<TestType, ITestProperties, IResult> =
                BrowsingTestRunner(nativeInteractor, descriptor as TestDescriptor<BROWSING, WebBrowsingResult>, properties)
        }
}
