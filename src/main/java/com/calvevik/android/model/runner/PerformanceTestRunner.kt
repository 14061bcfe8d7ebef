/*
 * Runs a latency test through the native interactor and relays its lifecycle to the runner's
 * listener. execute unpacks the properties and launches a coroutine on its own single thread. That
 * coroutine reports initialised, waits the descriptor's inter-test delay, reports started, and
 * then runs the native test under a timeout. The runner passes itself to the native call as
 * listener, so native callbacks come back through it and are forwarded. The launched job is kept
 * so cancel can stop it along with the native test.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.LATENCY
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.interactor.impl.JitterNativeInteractor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PerformanceTestRunner(
    private val nativeInteractor: JitterNativeInteractor,
    override val descriptor: TestDescriptor<LATENCY, LatencyResult>,
    override val properties: ILatencyTestProperties
) : IRunner<LATENCY, ILatencyTestProperties, LatencyResult>,
    InteractorLifecycleListener<LatencyResult> {

    /**
     * Takes already unwrapped values; port, packet count and packet interval arrive as strings,
     * the form the native call receives.
     */
    private fun executeLatencyTest(
        target: TestTarget,
        host: String,
        port: String,
        packetCount: String,
        packetInterval: String,
        percentile: Int,
        pingIntervalMicroSecs: Int,
        updateInterval: Float,
        timeoutSeconds: Int,
    ) {

        // The test lifecycle runs on its own single thread.
        val customExecutor = Executors.newSingleThreadExecutor()

        CoroutineScope(customExecutor.asCoroutineDispatcher()).launch {
            // Fixed 500 ms pause before initialised; toMillis on MILLISECONDS leaves the value
            // unchanged.
            delay(TimeUnit.MILLISECONDS.toMillis(500L))
            listener.onInitialised(LATENCY)

            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(LATENCY)

            try {
                // The default of 20 seconds gives 20000 ms; a timeout throws and is handled by the
                // catch below.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    // Perform the native test on Dispatchers.Default.
                    withContext(Dispatchers.Default) {
                        nativeInteractor.executePerformanceTest(
                            target, host,
                            port, packetCount, packetInterval, percentile,
                            pingIntervalMicroSecs, updateInterval, this@PerformanceTestRunner
                        )
                    }
                }
                // On success this skips the error report, so only the catch path reaches onError.
                return@launch
            } catch (ex: Exception) {
                // The test has failed or timed out.
                // Abort the native test and wait until it has been aborted.
                nativeInteractor.terminateTest()
                nativeInteractor.awaitIdle(2000)
            }
            // Reported with no result and no error code, after the native test has been asked to
            // stop.
            onError(LATENCY, null, null)
        }.also { job = it }.invokeOnCompletion { customExecutor.shutdown() }
    }

    /**
     * Holds the last launched test job for cancel; it stays null until execute runs.
     */
    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        // Stop the native test.
        nativeInteractor.terminateTest()
        // Waits for the native side to go idle on an IO coroutine, so the caller is not held up.
        CoroutineScope(Dispatchers.IO).launch {
            nativeInteractor.awaitIdle(1500L)
        }
    }

    override fun execute() {
        "Object Hashcode  -> $this"
        // Every nullable property except timeoutSeconds must be set, or the !! unwrap throws
        // NullPointerException before anything is launched.
        executeLatencyTest(
            descriptor.target, properties.host, properties.port.toString(),
            properties.packetCount!!.toString(),
            properties.packetInterval!!.toString(),
            properties.percentile!!,
            properties.pingIntervalMicroSecs!!,
            properties.updateInterval!!,
            properties.timeoutSeconds ?: 20
        )
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: LatencyResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: LatencyResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, elapsedS: Double, progress: Double) {

        // Example: 100 packets at an interval of 200 give 100 * 200 / 1000.0 = 20.0 seconds in
        // total.
        val totalS =
            (properties.packetCount!! * properties.packetInterval!! / 1000.0)

        listener.onProgress(type, elapsedS, progress, totalS)
    }
}
