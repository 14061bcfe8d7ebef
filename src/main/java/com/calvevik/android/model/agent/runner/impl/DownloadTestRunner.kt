/*
 * Runs one download speed test on the native interactor and relays its events to the listener.
 * execute reads the properties, fills in defaults and hands the values to executeDownloadTest.
 * That method launches a coroutine on its own single thread, which waits, reports initialised,
 * waits the descriptor's inter-test delay, reports started, then runs the native call under a
 * timeout. The runner passes itself as the callback, so native progress, completion, error and
 * cancel events come back through the on* methods. The job field links a running test to cancel.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.HttpNativeRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.impl.HttpNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 *  This represents one download test, run by the native interactor with the values from
 *  [IHttpTestProperties].
 *
 *  To cancel the test: [cancel]
 */
class DownloadTestRunner(
    val nativeInteractor: IHttpNativeInteractor,
    override val descriptor: TestDescriptor<DOWNLOAD, HttpResult>,
    override val properties: IHttpTestProperties
) : HttpNativeRunner<DOWNLOAD, IHttpTestProperties, HttpResult> {

    private fun executeDownloadTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        updateIntervalSecs: Float,
        timeoutSeconds: Int
    ) {
        // Each run gets its own executor, so a second execute does not share a thread with the
        // first one.
        val singleThread = Executors.newSingleThreadExecutor()
        val context = singleThread.asCoroutineDispatcher()
        // Kept in job so cancel can stop this coroutine while it is in the delays or awaiting the
        // native call.
        job = CoroutineScope(context).launch {
            try {
                val satelliteDelay = TimeUnit.MILLISECONDS.toMillis(500)
                delay(satelliteDelay)

                listener.onInitialised(DOWNLOAD)

                val interTestDelayMillis = descriptor.interTestDelay
                delay(TimeUnit.MILLISECONDS.toMillis(interTestDelayMillis))
                listener.onStarted(DOWNLOAD)

                // The timeout is given in milliseconds, so 20 seconds becomes 20000 ms. If it runs
                // out, withTimeout throws, and the catch below handles it the same way as a
                // cancellation or a native failure.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    // The native call runs on Dispatchers.Default and await suspends the
                    // single-thread coroutine until it returns. Cancelling the await does not stop
                    // the native work, which is why the catch calls terminateTest.
                    CoroutineScope(Dispatchers.Default).async {
                        nativeInteractor.executeDownloadSpeedTest(
                            target, host, port, duration, numConcurrentConnections,
                            updateIntervalSecs, maximumTransferSize,
                            binarySubdirectory, binarySize, this@DownloadTestRunner
                        )
                    }.await()
                }
            } catch (e: Exception) {
                // Cancel native side & wait a moment for server/thread cleanup
                nativeInteractor.terminateTest()
                (nativeInteractor as? com.calvevik.android.model.interactor.impl.HttpNativeInteractor)
                    ?.awaitIdle(timeoutMs = 2000)
                // Ensure listener sees onError even if worker threads stall
                onError(DOWNLOAD, null, null)
            } finally {
                // The executor is shut down in finally, so its thread ends whether the test
                // succeeds or fails.
                singleThread.shutdown()
            }
        }
    }

    /**
     * This is null until execute has launched a run, so a cancel before that only signals the
     * native side.
     */
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        // Always signal native; then optionally wait briefly for idle.
        nativeInteractor.terminateTest()
        (nativeInteractor as? HttpNativeInteractor)?.let { ni ->
            CoroutineScope(Dispatchers.IO).launch {
                // The idle wait runs on Dispatchers.IO, so cancel returns without blocking its
                // caller.
                ni.awaitIdle(timeoutMs = 1500)
            }
        }
    }

    override fun execute() {
        "Object Hashcode  -> $this"
        val target = descriptor.target
        // A null host is passed on as an empty string.
        val host = properties.host ?: ""
        val port = properties.port.toString()
        val duration = properties.duration.toString()
        val numConcurrentConnections = properties.numConcurrentConnections
        val updateInterval = properties.updateInterval
        val maximumTransferSize = properties.maximumTransferSize
        val binarySubdirectory = properties.binarySubdirectory
        val binarySize = properties.binarySize
        // If no timeout is set, the test uses 20 seconds.
        val timeout = properties.timeoutSeconds ?: 20
        executeDownloadTest(
            target, host, port, duration, numConcurrentConnections,
            maximumTransferSize, binarySubdirectory, binarySize, updateInterval, timeout
        )
    }

    /**
     * These callbacks forward native events to the listener unchanged.
     */
    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: HttpResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: HttpResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The last argument is the test duration in milliseconds, so a duration of 10 becomes
        // 10000.0.
        listener.onProgress(type, value, progress, (properties.duration.toDouble() * 1_000))
    }
}
