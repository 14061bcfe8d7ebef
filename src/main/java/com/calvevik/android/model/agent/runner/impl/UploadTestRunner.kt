/*
 * Runs an upload speed test by launching a background coroutine that hands the target and
 * properties to the native interactor, passing the runner itself as the callback object. execute
 * reads and defaults the properties, then executeUploadTest emits onInitialised and onStarted with
 * delays and runs the native call under a timeout. The launched Job is stored so cancel can stop
 * it and terminate the native test. The callback overrides forward to listener.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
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
 * Upload job runner
 *
 * @property nativeInteractor native interactor subclass
 * @property descriptor test descriptor
 * @property properties test properties
 *
 */
internal class UploadTestRunner(
    private val nativeInteractor: IHttpNativeInteractor,
    override val descriptor: TestDescriptor<UPLOAD, HttpResult>,
    override val properties: IHttpTestProperties
) :
    HttpNativeRunner<UPLOAD, IHttpTestProperties, HttpResult> {
    
    private fun executeUploadTest(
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
        // Each run gets its own single-thread executor, and invokeOnCompletion closes it when the
        // job completes or is cancelled.
        val handle = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        CoroutineScope(handle).launch {
            // There is a fixed 500 ms pause before onInitialised, then descriptor.interTestDelay
            // ms before onStarted. MILLISECONDS.toMillis returns its argument unchanged.
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onInitialised(UPLOAD)
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(UPLOAD)

            try {
                // Seconds are converted to milliseconds, so the default 20 gives 20000 ms. If the
                // native call has not returned by then, withTimeout throws, and the catch below
                // handles it.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    CoroutineScope(Dispatchers.Default).async {
                        nativeInteractor.executeUploadSpeedTest(
                            target,
                            host, port, duration, numConcurrentConnections,
                            updateIntervalSecs, maximumTransferSize, binarySubdirectory,
                            binarySize, this@UploadTestRunner
                        )
                    }.await()
                }
            } catch (e: Exception) {
                // On a timeout or any exception, the native test is stopped. awaitIdle(2000) runs
                // only when the interactor is the concrete HttpNativeInteractor. The error is then
                // reported with a null result and a null code.
                nativeInteractor.terminateTest()
                ((this@UploadTestRunner.nativeInteractor as? HttpNativeInteractor)?.awaitIdle(2000))
                onError(UPLOAD, null, null)
            }

        }.also { job = it }.invokeOnCompletion { handle.close() }
    }

    override fun execute() {
        // Get the upload test data
        val target: TestTarget = descriptor.target
        // A missing host becomes an empty string. Port and duration are passed on as strings.
        val host = properties.host ?: ""
        val port = properties.port.toString()
        val duration = properties.duration.toString()
        val numConcurrentConnections = properties.numConcurrentConnections
        val updateInterval = properties.updateInterval
        val maximumTransferSize = properties.maximumTransferSize
        val binarySubdirectory = properties.binarySubdirectory
        val binarySize = properties.binarySize
        val configTimeOut = properties.timeoutSeconds

        // A null configured timeout falls back to 20 seconds.
        val timeoutSec = configTimeOut ?: 20

        executeUploadTest(
            target,
            host,
            port,
            duration,
            numConcurrentConnections,
            maximumTransferSize,
            binarySubdirectory,
            binarySize,
            updateInterval,
            timeoutSec
        )
    }

    /**
     * Set by executeUploadTest. If cancel runs before execute, it is still null and job?.cancel
     * does nothing.
     */
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        nativeInteractor.terminateTest()
        ((this@UploadTestRunner.nativeInteractor as? HttpNativeInteractor)?.let {
            // awaitIdle(1500) runs in an IO coroutine, so cancel returns without waiting.
            CoroutineScope(Dispatchers.IO).launch {
                it.awaitIdle(1500)
            }
        })
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onError(type: TestType, result: HttpResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onComplete(type: TestType, result: HttpResult?) {
        listener.onComplete(type, result)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // Duration is scaled by 1000; for example, a duration of 10 gives 10000.0 as the fourth
        // argument.
        listener.onProgress(type, value, progress, 1000 * properties.duration.toDouble())
    }

}
