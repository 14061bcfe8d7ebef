/*
 * Runs the triggered download test through a WebSocketClient and passes its lifecycle events on to
 * the listener. The init block builds the client from the token, unit id and region in properties.
 * execute then starts a coroutine that sends the initialised and started events with pauses
 * between them, and afterwards gives the client this runner as its callback. When the client
 * reports completion, onComplete copies thread count, duration and host into WhiteboxParameters
 * before forwarding the result. The other callbacks forward unchanged.
 */
package com.calvevik.android.model.runner.download

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TestType
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runner for the download test.
 * @param properties Properties which are required for triggered testing tests.
 */
@Suppress("WeakerAccess")
class TTDownloadRunner(override val descriptor: TestDescriptor<TTDOWNLOAD,TTDownloadResult>, override val properties: TTProperties) : IRunner<TTDOWNLOAD, TTProperties, TTDownloadResult>,
    InteractorLifecycleListener<TTDownloadResult> {

    private val tag = TTDownloadRunner::class.java.simpleName

    private var client: WebSocketClient

    @Suppress("UNCHECKED_CAST")
    private fun executeTriggeredDownloadTest(target: TestTarget) {
        // The coroutine runs in GlobalScope on the IO dispatcher, so execute returns at once and
        // the test runs in the background.
        GlobalScope.launch(Dispatchers.IO) {
            // There is a fixed 500 ms pause before initialised. Then descriptor.interTestDelay
            // (5,000 ms by default) passes before started, so with defaults the client starts
            // about 5.5 s after execute.
            delay(500)
            listener.onInitialised(type = TTDOWNLOAD)
            delay(descriptor.interTestDelay)
            listener.onStarted(TTDOWNLOAD)
            // The unchecked cast lets the client, which takes an IResult listener, call back into
            // this runner's typed onComplete, onError and onProgress.
            client.execute(target, this@TTDownloadRunner as InteractorLifecycleListener<IResult>)
        }
    }

    /**
     * Execute the download test.
     * This will be run on a background thread.
     */
    override fun execute() {
        executeTriggeredDownloadTest(descriptor.target)
    }

    // Listener functions
    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: TTDownloadResult?) {
        // A null result skips every WhiteboxParameters update but is still forwarded through the
        // run branch.
        result?.let {
            it.threads?.let {
                // The thread count is stored under the DOWNLOAD key.
                WhiteboxParameters.threads[DOWNLOAD] = it.toInt()
            }
            it.fetchTime?.let {
                // fetchTime is read as microseconds and truncated to whole seconds, so 2,750,000
                // becomes 2.
                WhiteboxParameters.duration[DOWNLOAD] = TimeUnit.MICROSECONDS.toSeconds(it.toInt().toLong()).toInt()
            }
            it.target?.let {
                WhiteboxParameters.host = it
            }
            listener.onComplete(type, result)
        } ?: kotlin.run {
            listener.onComplete(type, result)
        }
    }

    override fun onError(type: TestType, result: TTDownloadResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The listener's fourth progress argument is always 0.0.
        listener.onProgress(type, value, progress, 0.0)
    }

    /**
     * Cancel the download test.
     */
    override fun cancel() {
        // NOP
    }

    init {
        // This runs at construction, so client is assigned before execute can be called. All three
        // connection values come from properties.
        client = WebSocketClient(
            type = TTDOWNLOAD,
            token = properties.token,
            unitId = properties.unitId,
            region = properties.region
        )
    }
}
