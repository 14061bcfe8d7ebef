/*
 * Runs a triggered upload test in the background and passes on its lifecycle events. execute
 * launches a coroutine on Dispatchers.IO that waits 500 ms, reports onInitialised, waits
 * descriptor.interTestDelay, reports onStarted, and then hands control to a WebSocketClient built
 * from properties. The runner registers itself as that client's listener, so results come back
 * through the override callbacks below, each of which forwards to listener. onComplete first
 * records thread count, duration and host into WhiteboxParameters.
 */
package com.calvevik.android.model.runner.upload

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTUploadRunner(
    override val descriptor: TestDescriptor<TTUPLOAD, TTUploadResult>,
    override val properties: TTProperties
) : IRunner<TTUPLOAD, TTProperties, TTUploadResult>, InteractorLifecycleListener<TTUploadResult> {
    private val tag = TTUploadRunner::class.java.simpleName

    /*For now empty - can be used to cancel test execution*/
    override fun cancel() {}


    override fun execute() {
        executeTriggeredDownloadTest(descriptor.target)
    }

    /**
     * Built once per runner from the token, unit id and region in properties, and reused by each
     * execute call.
     */
    private var client: WebSocketClient = WebSocketClient(TTUPLOAD,
        properties.token,
        properties.unitId,
        properties.region)

    private fun executeTriggeredDownloadTest(target: TestTarget = TestTarget.WHITE_BOX) {
        // execute returns at once, while the steps below run in order on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            //wait a bit before starting the first test
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onInitialised(TTUPLOAD)

            //wait the configured delay between serial tests
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(TTUPLOAD)
            // Passing the runner as listener routes the client's callbacks into onComplete,
            // onError, onCancelled and onProgress here.
            client.execute(target, this@TTUploadRunner as InteractorLifecycleListener<IResult>)
        }
    }

    override fun onComplete(type: TestType, result: TTUploadResult?) {
        if (result != null) {
            result.threads?.also {
                /*Track the threads being used in white box test*/
                WhiteboxParameters.threads[UPLOAD] = it.toInt()
            }
            result.fetchTime?.also {
                /*Track the duration in seconds*/
                val duration = TimeUnit.MICROSECONDS.toSeconds(it.toInt().toLong()).toInt()
                WhiteboxParameters.duration[UPLOAD] = duration
            }
            result.target?.also {
                /*Track the successful server we are running the whitebox tests against*/
                WhiteboxParameters.host = it
            }
        }
        // Forwarded even when result is null, after any WhiteboxParameters updates.
        listener.onComplete(type, result)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onError(type: TestType, result: TTUploadResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The client's two progress values pass through unchanged, with 0.0 added as the fourth
        // argument.
        listener.onProgress(type, value, progress, 0.0)
    }
}
