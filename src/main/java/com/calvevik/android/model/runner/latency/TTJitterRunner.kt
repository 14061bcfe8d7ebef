/*
 * Runs the triggered latency (jitter) test through a WebSocketClient and passes its events on to
 * the listener. The init block builds the client from properties. execute then launches a
 * coroutine that sends initialised and started with pauses between them, and afterwards gives this
 * runner to the client as its callback. On completion, only the reported host is copied into
 * WhiteboxParameters before the result is forwarded.
 */
package com.calvevik.android.model.runner.latency

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTJITTER
import com.calvevik.android.TestType
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runner for the latency test.
 * @param properties Properties which are required for triggered test tests.
 */
@Suppress("WeakerAccess")
class TTJitterRunner(override val descriptor: TestDescriptor<TTJITTER,TTJitterResult>, override val properties: TTProperties) : IRunner<TTJITTER, TTProperties, TTJitterResult>,
    InteractorLifecycleListener<TTJitterResult> {

    private val tag = TTJitterRunner::class.java.simpleName

    private var client: WebSocketClient

    @Suppress("UNCHECKED_CAST")
    private fun executeTriggeredLatencyTest(target: TestTarget) {
        // The coroutine is launched in GlobalScope on the IO dispatcher, so execute returns
        // immediately.
        GlobalScope.launch(Dispatchers.IO) {
            // The runner waits 500 ms before initialised, then interTestDelay (5,000 ms by
            // default) before started.
            delay(500)
            listener.onInitialised(type = TTJITTER)
            delay(descriptor.interTestDelay)
            listener.onStarted(TTJITTER)
            // The unchecked cast lets the client, typed for IResult listeners, deliver callbacks
            // to this runner's TTJitterResult handlers.
            client.execute(target, this@TTJitterRunner as InteractorLifecycleListener<IResult>)
        }
    }

    /**
     * Execute the latency test.
     * This will be run on a background thread.
     */
    override fun execute() {
        executeTriggeredLatencyTest(descriptor.target)
    }

    // Listener functions
    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: TTJitterResult?) {
        // Only target is recorded here. A null result or a null target leaves
        // WhiteboxParameters.host unchanged.
        result?.let {
            it.target?.let {
                WhiteboxParameters.host = it
            }
        }
        // This is reached whether or not result is null.
        listener.onComplete(testType, result)
    }

    override fun onError(type: TestType, result: TTJitterResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The fourth progress argument is always sent as 0.0.
        listener.onProgress(type, value, progress, 0.0)
    }

    /**
     * Cancel the latency test.
     */
    override fun cancel() {
        // NOP
    }

    init {
        // The client is built at construction from the token, unit id and region in properties, so
        // it exists before execute runs.
        client = WebSocketClient(
            type = TTJITTER,
            token = properties.token,
            unitId = properties.unitId,
            region = properties.region
        )
    }
}
