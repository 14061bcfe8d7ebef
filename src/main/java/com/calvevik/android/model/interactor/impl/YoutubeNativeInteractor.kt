/*
 * Runs a native YouTube streaming test and relays its progress and result to one stored listener.
 * executeStreamingTest saves the listener, target and video id, sets the running flag, runs the
 * native call on a worker thread, and cancels the caller's timeout job when that call returns.
 * Progress arrives through statusEventCallback and the result through streamingTestComplete, both
 * synchronized on the instance; completion reports, then clears the listener and flag.
 * terminateTest clears all state, so a later completion reports nothing.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.STREAMING
import com.calvevik.android.extensions.map
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.YouTubeStatusEvent
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.datetime.IDateTimeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class YoutubeNativeInteractor(
    private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance(),
) {
    companion object {
        private val TAG = YoutubeNativeInteractor::class.java.simpleName

        /**
         * Builds a throwaway instance only to reach the native threadID call.
         */
        fun linuxThreadID() = YoutubeNativeInteractor().threadID()

    }

    private external fun initialiseStreamingTest(
        testName: String = "YouTube Test",
        url: String,
        maxTime: String,
        range: String,
        maxSecsToConclusion: String,
        maxBitrate: String,
        updateInterval: String,
        useLabMode: String
    )

    private external fun threadID(): String

    @Synchronized
    fun logFromCppSide(msgFromCpp: String) {
        val len = msgFromCpp.length
    }

    @Synchronized
    fun statusEventCallback(event: YouTubeStatusEvent) {
        // errorCode is forwarded only for ConclusionFail events and is 0 otherwise; a raw code
        // with no matching enum entry is reported as ConclusionFail but, since its raw value
        // differs, still carries error code 0.
        listener?.onProgress(
            com.calvevik.android.model.youtube.YouTubeStatusEvent(
                event.code.toYouTubeStatusEventCode(),
                event.quality,
                event.screenResolution,
                event.bitrate,
                if (event.code == YouTubeStatusEventCode.ConclusionFail.code) event.errorCode else 0
            )
        )
    }

    suspend fun executeStreamingTest(
        target: TestTarget,
        url: String,
        maxTime: Int,
        range: Int,
        maxSecsToConclusion: Int,
        maxBitrate: Int,
        listener: InteractorLifecycleListener<YouTubeResult>,
        timeoutJob: Job,
        useLabMode: Boolean = false
    ) {
        // Ignore the request while a test is already running.
        if (isRunning) {
            return
        }
        // removePrefix leaves the string unchanged when the URL lacks the watch prefix, so the
        // stored id is then the full URL.
        sampleVideoId = url.removePrefix("https://www.youtube.com/watch?v=")
        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target
        isRunning = true
        // The native test blocks its calling thread, so it runs on a worker thread.
        Executors.newSingleThreadExecutor().asCoroutineDispatcher().use { dispatcher -> withContext(dispatcher) {
            initialiseStreamingTest(
                url = url,
                maxTime = maxTime.toString(),
                range = range.toString(),
                maxSecsToConclusion = maxSecsToConclusion.toString(),
                maxBitrate = maxBitrate.toString(),
                updateInterval = "0.5",
                useLabMode = useLabMode.toLabModeCLIParam()
            )
            // Reached only after the native call returns, so the timeout stays armed for the whole
            // run.
            timeoutJob.cancel()
        } }
    }

    @Synchronized
    fun streamingTestComplete(result: com.calvevik.android.model.YouTubeResult) {
        val local = dateTimeHelper.localDateTime()
        val utc = dateTimeHelper.utcDateTime()
        result.localDateTime = local
        result.utcDateTime = utc
        result.videoUrl = sampleVideoId.toString()
        // A null target means terminateTest ran or no test started, so the result is dropped
        // without notifying anyone.
        if (target != null) {
            val mappedYouTubeResult = result.map()
            // Only success equal to 1 counts as a pass; any other value goes to onError.
            if (mappedYouTubeResult.success != 1) {
                listener?.onError(STREAMING, result.map())
            } else {
                listener?.onComplete(STREAMING, result.map())
            }
            // Clearing these lets the next executeStreamingTest start.
            listener = null
            isRunning = false
        }
        if (target != null) {
            val mappedYouTubeResult = result.map()
            if (mappedYouTubeResult.isSuccess()) {
                listener?.onComplete(STREAMING, mappedYouTubeResult)
            } else {
                listener?.onError(STREAMING, mappedYouTubeResult)
            }
            listener = null
            isRunning = false
        }
    }

    fun terminateTest() {
        sampleVideoId = null
        listener = null
        isRunning = false
        target = null
    }

    private var sampleVideoId: String? = null
    internal var listener: InteractorLifecycleListener<IResult>? = null
    internal var target: TestTarget? = null
    private var isRunning = false
}
