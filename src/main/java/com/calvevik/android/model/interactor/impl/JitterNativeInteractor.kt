package com.calvevik.android.model.interactor.impl

import android.util.Log
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.LATENCY
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.interactor.jni.JitterTestResultRepr
import com.calvevik.android.model.interactor.jni.JitterTestResultReprFromCpp
import com.calvevik.android.model.interactor.jni.JitterTestResultReprPrimsOnly
import com.calvevik.datetime.IDateTimeHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class JitterNativeInteractor(
    private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance(),
) {
    companion object {
        private val TAG = JitterNativeInteractor::class.java.simpleName
    }

    internal var listener: InteractorLifecycleListener<LatencyResult>? = null
    private var preTestTimestamp: String? = null
    internal var target: TestTarget = TestTarget.INTERNET

    /**
     * Maps a finished native result to a LatencyResult. A NaN mos becomes 0.0, success becomes 1
     * or 0, and the failure count is its complement. Jitter is truncated to whole nanoseconds.
     */
    private fun latencyResult(jitterTestResultRepr: JitterTestResultRepr,
                              localDateTime: String,
                              utcDateTime: String,
                              latencyNanos: Int,
                              ): LatencyResult {
        // Ensure that no NaNs leak here.
        val mos = if (jitterTestResultRepr.mos.isNaN()) {
            0.0
        } else {
            jitterTestResultRepr.mos
        }

        val success = if (jitterTestResultRepr.success) 1 else 0

        return LatencyResult(
            localDateTime,
            utcDateTime,
            preTestTimestamp,
            jitterTestResultRepr.hostName,
            success,
            1 - success,
            jitterTestResultRepr.statusCode.ordinal,
            jitterTestResultRepr.packetSize,
            jitterTestResultRepr.bitrate,
            jitterTestResultRepr.testDuration,
            jitterTestResultRepr.packetsSent,
            jitterTestResultRepr.packetsReceived,
            jitterTestResultRepr.jitter.toInt(), // In nanos.
            latencyNanos,
            mos,
        )
    }

    /**
     * Failure result: the success count is 0 and the failure count is 1. Every metric is zero, so
     * no partial native values are reported.
     */
    private fun latencyResultError(
        localDateTime: String,
        utcDateTime: String,
        hostName: String,
    ): LatencyResult {
        return LatencyResult(
            localDateTime,
            utcDateTime,
            preTestTimestamp,
            hostName,
            0,
            1,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0.0,
        )
    }

    /**
     * Volatile so that any read outside the object lock sees the latest value.
     */
    @Volatile
    private var isRunning = false

    // Used to allow awaiting of test-completion.
    // - Barrier is "open" (complete) as soon as the object is created.
    // - When executePerformanceTest is first called the barrier is shut (reset).
    // - When completed/cancelled, the barrier is reopened.
    @Volatile
    private var idleBarrier: CompletableDeferred<Unit> = CompletableDeferred(Unit)

    /**
     * The new barrier is not complete. awaitIdle waits on whichever barrier is current when it is
     * called.
     */
    @Synchronized
    private fun resetIdleBarrier() {
        idleBarrier = CompletableDeferred()
    }

    /** Returns true if idle within timeout, false otherwise. */
    suspend fun awaitIdle(timeoutMs: Long): Boolean {
        // A timeout yields null, so this returns false.
        return withTimeoutOrNull(timeoutMs) {
            idleBarrier.await()
            true
        } == true
    }

    // JNI-related.
    private external fun initialisePerformanceTest(testName: String = "Performance Test",
                                                           host: String,
                                                           port: String,
                                                           packetCount: String,
                                                           packetInterval: String,
                                                           updateIntervalSecs: Float,
                                                           percentile: Int,
                                                           pingIntervalMicroSecs: Int,
                                                           )

    // TODO: Should be passing abstracts, not classes.
    // Do we even need these at all? Or can we call back directly from the C(++) side?
    @Synchronized fun executePerformanceTest(
        target: TestTarget,
        host: String,
        port: String,
        packetCount: String,
        packetInterval: String,
        percentile: Int,
        pingIntervalMicroSecs: Int,
        updateIntervalSecs: Float,
        listener: InteractorLifecycleListener<LatencyResult>
    ) {
        // A call made while a test runs is ignored, and its listener is never stored or called.
        if (isRunning) return

        this.listener = listener
        this.target = target
        isRunning = true
        // Shut before the native start so awaitIdle called from here on waits for completion or
        // termination.
        resetIdleBarrier()

        preTestTimestamp = dateTimeHelper.utcDateTime()

        // Use the JNI layer to run the C library.
        initialisePerformanceTest(
            host = "-u" + host,
            port = "-p" + port,
            packetCount = "-k" + packetCount,
            packetInterval = packetInterval,
            updateIntervalSecs = updateIntervalSecs,
            percentile = percentile,
            pingIntervalMicroSecs = pingIntervalMicroSecs)
    }

    // Call this function with C level log information. You may choose where these get logged from on the Java / Kotlin side.
    // Do not delete.
    @Synchronized fun logFromCppSide(msgFromCpp: String) {
        val nOfChars = msgFromCpp.length
    }

    // The C level code calls the following to tell Java/Kotlin that the test has now completed.
    @Synchronized fun performanceTestComplete(
        jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly
    ) {
        // Move the listener local for further use and null out the other first
        // - see also 'terminateTest'
        val listenerLocal = listener
        // Cleared before notifying, so a later terminateTest or repeated completion cannot reach
        // this listener again.
        listener = null
        isRunning = false

        preTestTimestamp = null
        // The barrier reopens before the listener is called.
        if (!idleBarrier.isCompleted) {
            idleBarrier.complete(Unit)
        }

        val jitterTestResultRepr = JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly)

        val localDateTime = dateTimeHelper.localDateTime()
        val utcDateTime = dateTimeHelper.utcDateTime()

        // In nanos.
        val latency = jitterTestResultRepr.latency.toInt()

        // A latency of zero or less counts as failure even when the native side reports success.
        if(jitterTestResultRepr.success && latency > 0) {
            Log.v(TAG, "performanceTestComplete: jitterTestResultRepr=${jitterTestResultRepr}")
            val result = latencyResult(jitterTestResultRepr, localDateTime,  utcDateTime, latency)
            listenerLocal?.onComplete(LATENCY, result)
        } else {
            Log.v(TAG, "performanceTestComplete: jitterTestResultRepr=${jitterTestResultRepr}")

            val result = latencyResultError(localDateTime, utcDateTime, jitterTestResultRepr.hostName)
            listenerLocal?.onError(LATENCY, result)
        }
    }

    // The C level code calls the following to tell Java/Kotlin of the test has reached a specific progress point.
    @Synchronized fun performanceTestProgress(
        jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly
    ) {
        val jitterTestResultRepr = JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly)

        // Progress values up to 0.05 are dropped.
        if (jitterTestResultRepr.progress <= 0.05) return

        // Take a local copy of the listener for further use.
        val listenerLocal = listener

        // Latency goes from nanoseconds to microseconds, e.g. 20,000,000 becomes 20,000. Progress
        // goes from a fraction to a percentage, e.g. 0.25 becomes 25. After completion the
        // listener is null, so late progress is dropped.
        listenerLocal?.onProgress(LATENCY, jitterTestResultRepr.latency / 1000, jitterTestResultRepr.progress * 100)
    }

    // Cancels the running native test.
    private external fun cancelTest()

    // Use this to terminate this test. Do not delete.
    fun terminateTest() {
        // The listener is cleared under the object lock before the native test is cancelled, so
        // any later completion callback finds no listener. The cancel itself runs outside the lock.
        synchronized(this) { listener = null }
        cancelTest()

        // The listener was unhooked above, else it's left dangling and this can cause
        // complications. Invalidate all other fields.
        synchronized(this) {
            isRunning = false
            preTestTimestamp = null
            if (!idleBarrier.isCompleted) {
                idleBarrier.complete(Unit)
            }
        }
    }
}
