/*
 * Adapts the native streaming interactor to the runner interface. The runner passes itself to the
 * interactor as its lifecycle listener and forwards each callback to its own listener. A watchdog
 * job on the same scope ends a test that runs too long. cancel stops both the pending steps and
 * the watchdog before it reports.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.runner.properties.impl.StreamingTestProperties
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.interactor.impl.YoutubeNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the streaming test like the other runners: 500 ms, onInitialised, the inter-test delay,
 * onStarted, then the native test. A test that has not ended by maxTime plus maxSecToConclusion
 * seconds is stopped and reported as an error.
 */
class YouTubeTestRunner(
    private val nativeInteractor: YoutubeNativeInteractor,
    override val descriptor: TestDescriptor<STREAMING, YouTubeResult>,
    override val properties: StreamingTestProperties,
) : IRunner<STREAMING, StreamingTestProperties, YouTubeResult>, InteractorLifecycleListener<YouTubeResult> {

    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    override fun execute() {
        scope.launch {
            delay(500L)
            listener.onInitialised(STREAMING)
            delay(descriptor.interTestDelay)
            listener.onStarted(STREAMING)
            // This job is launched on scope rather than as a child of this coroutine, so
            // cancelChildren in cancel reaches it too. For example, maxTime 20 and
            // maxSecToConclusion 10 give a 30,000 ms wait.
            val timeoutJob = scope.launch {
                delay((properties.maxTime + properties.maxSecToConclusion) * 1000L)
                nativeInteractor.terminateTest()
                onError(STREAMING, null, null)
            }
            try {
                nativeInteractor.executeStreamingTest(
                    descriptor.target,
                    properties.videoUrl,
                    properties.maxTime,
                    properties.range,
                    properties.maxSecToConclusion,
                    properties.maxBitrate(),
                    this@YouTubeTestRunner,
                    timeoutJob,
                    properties.useLabMode
                )
            } catch (e: Exception) {
                // The watchdog is cancelled first; if it were left running, it would later stop
                // the test again and send a second onError.
                timeoutJob.cancel()
                nativeInteractor.terminateTest()
                onError(STREAMING, null, null)
            }
        }
    }

    /**
     * cancelChildren drops any pending delay, so neither onStarted nor the watchdog's error
     * follows a cancel.
     */
    override fun cancel() {
        scope.coroutineContext.cancelChildren()
        nativeInteractor.terminateTest()
        listener.onCancelled(STREAMING)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    /**
     * Called by the interactor, which received this runner as its listener in execute.
     */
    override fun onComplete(type: TestType, result: YouTubeResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: YouTubeResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    /**
     * The listener takes a fourth value, which is fixed at 1.0 here.
     */
    override fun onProgress(type: TestType, value: Double, progress: Double) {
        listener.onProgress(type, value, progress, 1.0)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        listener.onProgress(event)
    }
}
