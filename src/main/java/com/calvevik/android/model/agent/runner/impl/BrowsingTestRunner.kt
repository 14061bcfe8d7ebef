/*
 * Runs a browsing test on its own single-thread coroutine. After a fixed pause it reports
 * initialisation, waits the descriptor's inter-test delay, reports start, then calls the native
 * interactor with this runner as its callback. Interactor callbacks are forwarded to listener.
 * cancel stops both the coroutine and the native test.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.BROWSING
import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.impl.BrowsingTestProperties
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.interactor.impl.BrowsingNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrowsingTestRunner(
    private val nativeInteractor: BrowsingNativeInteractor,
    override val descriptor: TestDescriptor<BROWSING, WebBrowsingResult>,
    override val properties: BrowsingTestProperties,
) : IRunner<BROWSING, BrowsingTestProperties, WebBrowsingResult>, InteractorLifecycleListener<WebBrowsingResult> {
    private fun executeBrowsingTest(
        target: TestTarget = TestTarget.INTERNET,
        url: String,
        connectionTimeout: Long,
        transferTimeout: Long,
        prefetchNameLookup: Int,
    ) {
        // A new executor is made on each call; the completion handler below shuts it down whether
        // the job finishes, fails or is cancelled.
        val executor = Executors.newSingleThreadExecutor()
        val coroutineScope = CoroutineScope(executor.asCoroutineDispatcher())

        coroutineScope.launch {
            // Fixed 500 ms pause before initialisation is reported; toMillis on MILLISECONDS
            // returns its argument unchanged, as it does for the inter-test delay below.
            delay(TimeUnit.MILLISECONDS.toMillis(500L))

            listener.onInitialised(BROWSING)
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(BROWSING)
            try {
                // Passing this runner means the interactor's callbacks arrive in onComplete,
                // onError, onProgress and onCancelled below.
                nativeInteractor.execute(
                    target,
                    url,
                    connectionTimeout,
                    transferTimeout,
                    prefetchNameLookup,
                    this@BrowsingTestRunner
                )
            } catch (e: Exception) {
                // On an exception the native test is terminated and awaited with a 2000 budget,
                // then an error with no result and no code is reported.
                nativeInteractor.terminateTest()
                nativeInteractor.awaitIdle(2000L)
                onError(BROWSING, null, null)
            }
        }.also { job = it }.invokeOnCompletion { executor.shutdown() }
    }

    /**
     * Holds the most recently launched job so cancel can stop it; each execute overwrites it.
     */
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        nativeInteractor.terminateTest()
        // The wait for idle runs on the IO dispatcher, so cancel returns without blocking its
        // caller.
        CoroutineScope(Dispatchers.IO).launch {
            nativeInteractor.awaitIdle(1500L)
        }
    }

    override fun execute() {
        executeBrowsingTest(descriptor.target, properties.baseUrl, properties.connectionTimeout, properties.transferTimeout, properties.prefetchNameLookup)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: WebBrowsingResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: WebBrowsingResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(
        type: TestType,
        value: Double,
        progress: Double,
    ) {
        // The fourth argument is always 1.0; value and progress pass through unchanged.
        listener.onProgress(type, value, progress, 1.0)
    }
}
