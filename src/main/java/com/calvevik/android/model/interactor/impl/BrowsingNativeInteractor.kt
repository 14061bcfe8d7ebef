/*
 * Runs a native web-browsing test, one run at a time. execute builds a fixed Configuration and
 * hands it to nativeConfigure, whose success callback starts nativeExecute. A completion, error,
 * failed-configuration or cancel callback then ends the run. Every ending callback clears the
 * listener, resets isRunning and completes idleBarrier, so awaitIdle callers resume once the run
 * is over. The callbacks and resetIdleBarrier are synchronized on this instance, but execute and
 * terminateTest are not.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.BROWSING
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.extension.map
import com.calvevik.android.model.BrowsingResult
import com.calvevik.android.model.Configuration
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import java.util.Objects
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class BrowsingNativeInteractor constructor(
    private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance()
) {
    companion object {
        private val TAG = BrowsingNativeInteractor::class.java.simpleName
    }

    /**
     * Replaced by a fresh deferred at each execute. awaitIdle waits on whichever instance is
     * current when it reads the field. That instance is completed only after a run has ended or
     * terminateTest has run.
     */
    @Volatile
    private var idleBarrier = CompletableDeferred<Unit>()

    private external fun nativeConfigure(testConfiguration: Configuration)

    private external fun nativeExecute()

    private external fun nativeCancel()

    //callbacks from jni

    @Volatile
    private var isRunning = false

    private var listener: InteractorLifecycleListener<IResult>? = null

    private var target: TestTarget? = null

    @Synchronized
    private fun onConfigurationComplete() {
        nativeExecute()
    }

    @Synchronized
    private fun onConfigurationFailed() {
        // The listener is taken and cleared before it is notified, so a second ending callback
        // finds null and nobody is notified twice.
        val listener = this.listener
        this.listener = null
        isRunning = false
        if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
        listener?.onError(BROWSING, null)
    }

    @Synchronized
    private fun onComplete(result: BrowsingResult?) {
        val localDateTime = dateTimeHelper.localDateTime()
        val utcDateTime = dateTimeHelper.utcDateTime()

        // Stamps both local and UTC times on the result. A null result stays null, and the
        // listener then receives null.
        result?.localDateTime = localDateTime
        result?.utcDateTime = utcDateTime

        "COMPLETE -> $result"
        val mappedResult = result?.map()

        val listener = this.listener
        this.listener = null
        isRunning = false
        if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
        listener?.onComplete(BROWSING, mappedResult)
    }

    @Synchronized
    private fun onError(result: BrowsingResult?) {
        result.toString()

        val localDateTime = dateTimeHelper.localDateTime()
        val utcDateTime = dateTimeHelper.utcDateTime()

        result?.localDateTime = localDateTime
        result?.utcDateTime = utcDateTime

        Objects.toString(result)

        val mappedResult = result?.map()

        val listener = this.listener
        this.listener = null
        isRunning = false
        if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
        listener?.onError(BROWSING, mappedResult)
    }

    @Synchronized
    private fun onCancelled() {
        val listener = this.listener
        this.listener = null
        isRunning = false
        if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
        listener?.onCancelled(BROWSING)
    }

    @Synchronized
    private fun resetIdleBarrier() {
        idleBarrier = CompletableDeferred()
    }

    suspend fun awaitIdle(timeoutMs: Long): Boolean {
        // Returns true if the barrier completes within timeoutMs and false on timeout. For
        // example, awaitIdle(500) on a run still in progress after 500 ms yields false.
        return withTimeoutOrNull(timeoutMs) { idleBarrier.await(); true } ?: false
    }

    fun execute(
        target: TestTarget,
        url: String,
        connectionTimeout: Long,
        transferTimeout: Long,
        prefetchNameLookup: Int,
        listener: InteractorLifecycleListener<WebBrowsingResult>
    ) {
        // A call made while a run is active is ignored, and the first listener stays in place.
        if (isRunning) return
        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target
        isRunning = true
        resetIdleBarrier()

        val configuration = Configuration(
            concurrentStreams = 8,
            hostname = url,
            debug = 0,
            followLocation = 1,
            useUserAgent = 1,
            userAgent = "User-Agent: Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1",
            connectionTimeout = connectionTimeout,
            transferTimeout = transferTimeout,
            prefetchNameLookup = prefetchNameLookup,
            maximumConnectionsPerHost = 4,
            ipVersionRequired = 0
        )
        nativeConfigure(configuration)
    }

    fun terminateTest() {
        // Cancels the native run if one is active, then drops the listener and releases awaitIdle
        // callers directly. If onCancelled still arrives afterwards, it finds no listener to
        // notify.
        if (isRunning) {
            nativeCancel()
            isRunning = false
        }
        listener = null
        if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
    }
}
