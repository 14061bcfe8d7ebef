/*
 * Runs HTTP download and upload speed tests in native code through JNI and turns the native
 * callbacks into listener events. A start method saves the listener and target, records a UTC
 * pre-test timestamp, arms a fresh idle barrier and calls the external initialiser. The native
 * side then calls the matching progress method repeatedly and a complete method once; the complete
 * method builds an HttpResult, clears the running state, releases the barrier and notifies the
 * saved listener. terminateTest cancels natively and resets the same state, and awaitIdle lets a
 * coroutine wait on the barrier. Most methods synchronize on the instance, so starts, callbacks
 * and termination never interleave their state changes.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.interactor.jni.HttpTestResultCppStruct
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class HttpNativeInteractor(
    private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance(),
) : IHttpNativeInteractor {
    companion object {
        private val TAG: String = HttpNativeInteractor::class.java.simpleName

        /**
         * Returns the Linux thread ID reported by the native side.
         */
        fun linuxThreadID(): String = HttpNativeInteractor().threadID()
    }

    /**
     * Replaced under the lock but read by awaitIdle without it, so volatile makes the newest
     * barrier visible. It starts uncompleted, so awaitIdle before any test times out unless
     * terminateTest runs.
     */
    @Volatile
    private var idleBarrier: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Creates a fresh barrier that completes when the test being started ends.
     */
    @Synchronized
    private fun resetIdleBarrier() {
        // A CompletableDeferred completes only once, so reusing the previous test's barrier would
        // let awaitIdle return at once.
        idleBarrier = CompletableDeferred()
    }

    /**
     * Waits up to [timeoutMs] ms for the current test to finish; returns false on timeout.
     */
    suspend fun awaitIdle(timeoutMs: Long): Boolean {
        // The barrier is read once per call, so a test started afterwards is not awaited.
        // withTimeoutOrNull yields null on timeout, which becomes false; a timeoutMs of zero or
        // less returns false immediately.
        return withTimeoutOrNull(timeoutMs) { idleBarrier.await()
            true
        } ?: false
    }

    /**
     * Null when no test is active, in which case progress and completion callbacks notify nobody.
     */
    internal var listener: InteractorLifecycleListener<IResult>? = null

    /**
     * Cleared only by terminateTest, not by completion; a successful completion notifies the
     * listener only while this is non-null.
     */
    internal var target: TestTarget? = null

    // Captured when a test starts and reported in the result once the native side completes it.
    private var preTestTimestamp: String? = null

    /**
     * Set by a start method and cleared by completion or terminateTest; while true, further start
     * calls are dropped.
     */
    private var isRunning = false

    /**
     * The unchecked cast holds because generics are erased and both complete methods only ever
     * pass an HttpResult.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun executeDownloadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>,
    ) {
        // A start call during a running test returns silently and never notifies the new listener.
        if (isRunning) {
            return
        }

        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target

        isRunning = true

        // The barrier is armed before the native test starts, so its completion belongs to this
        // test.
        resetIdleBarrier()

        preTestTimestamp = dateTimeHelper.utcDateTime()

        // Each string option gets a flag prefix for the native side: host "h", port "443" and
        // duration "10" become "-nh", "-s443" and "-j10"; numeric values pass unchanged.
        initialiseDownloadTest(
            host = "-n$host",
            port = "-s$port",
            duration = "-j$duration",
            numConcurrentConnections = numConcurrentConnections,
            updateIntervalSecs = updateIntervalSecs,
            maximumTransferSize = maximumTransferSize,
            binarySubdirectory = binarySubdirectory,
            binarySize = binarySize,
        )
    }

    /**
     * Same sequence as the download start, ending in the native upload initialiser.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun executeUploadSpeedTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        listener: InteractorLifecycleListener<HttpResult>,
    ) {
        if (isRunning) {
            return
        }

        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target

        isRunning = true

        resetIdleBarrier()

        preTestTimestamp = dateTimeHelper.utcDateTime()

        initialiseUploadTest(
            host = "-n$host",
            port = "-s$port",
            duration = "-j$duration",
            numConcurrentConnections = numConcurrentConnections,
            updateIntervalSecs = updateIntervalSecs,
            maximumTransferSize = maximumTransferSize,
            binarySubdirectory = binarySubdirectory,
            binarySize = binarySize,
        )
    }

    @Synchronized
    override fun logFromCppSide(msgFromCpp: String) {
        // Native log output is ignored.
    }

    /**
     * Called from the NATIVE side
     */
    @Synchronized
    override fun uploadTestProgress(httpTestResultCppStruct: HttpTestResultCppStruct) {
        // progress is a fraction of the test: 0.05 is dropped, while 0.06 is reported as a
        // percentage of about 6.
        if (httpTestResultCppStruct.progress <= 0.05) {
            // Ignore progress updates up to 5% completion.
            return
        }

        // Throughput is converted from bytes to megabits. Progress arriving after completion finds
        // the listener null and is ignored.
        listener?.onProgress(
            type = UPLOAD,
            value = httpTestResultCppStruct.throughput.convertBytesToMegabits(),
            progress = httpTestResultCppStruct.progress * 100,
        )
    }

    /**
     * Called from the NATIVE side
     */
    @Synchronized
    override fun uploadTestComplete(httpTestResultCppStruct: HttpTestResultCppStruct) {
        val successAsInt = if (httpTestResultCppStruct.success) 1 else 0
        // Equals HttpResult.Failure when success is false and one less when it is true, so the
        // checks below zero every measured field only for failed tests.
        val isFailure = HttpResult.Failure - successAsInt

        // Both datetimes are taken at completion while preTestTimestamp comes from the start call;
        // toInt truncates the native values.
        val result = HttpResult(
            localDatetime = dateTimeHelper.localDateTime(),
            utcDatetime = dateTimeHelper.utcDateTime(),
            preTestTimestamp = preTestTimestamp,
            target = httpTestResultCppStruct.hostname,
            success = successAsInt,
            failure = isFailure,
            threadCount = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.threadCount,
            duration = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.duration.toInt(),
            warmupDuration = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.warmupDuration.toInt(),
            warmupBytes = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.warmupBytes.toInt(),
            bytesTransferred = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.testBytes.toInt(),
            throughput = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.throughput.toInt(),
        )

        // Copied first so the final event still reaches this test's listener after the state is
        // reset. A listener that starts a new test from its callback sees isRunning false, because
        // the lock is reentrant.
        val safeListener = listener

        isRunning = false
        listener = null

        // Wakes awaitIdle callers before the listener is told.
        if (!idleBarrier.isCompleted) {
            idleBarrier.complete(Unit)
        }

        // A failure is reported through onError whether or not a target is set.
        if (httpTestResultCppStruct.success == false) {
            safeListener?.onError(
                type = UPLOAD,
                result = result,
            )
            return
        }

        // A success is reported only when a target is set, and a negative throughput is still
        // treated as an error.
        target?.let {
            if (httpTestResultCppStruct.throughput < 0) {
                safeListener?.onError(
                    type = UPLOAD,
                    result = result,
                )
            } else {
                safeListener?.onComplete(
                    type = UPLOAD,
                    result = result,
                )
            }
        }
    }

    /**
     * Called from the NATIVE side
     */
    @Synchronized
    override fun downloadTestProgress(httpTestResultCppStruct: HttpTestResultCppStruct) {
        // Same filtering and scaling as upload progress, tagged DOWNLOAD.
        if (httpTestResultCppStruct.progress <= 0.05) {
            // Ignore progress updates up to 5% completion.
            return
        }

        listener?.onProgress(
            type = DOWNLOAD,
            value = httpTestResultCppStruct.throughput.convertBytesToMegabits(),
            progress = httpTestResultCppStruct.progress * 100,
        )
    }

    /**
     * Called from the NATIVE side
     */
    @Synchronized
    override fun downloadTestComplete(httpTestResultCppStruct: HttpTestResultCppStruct) {
        // Builds the result exactly as uploadTestComplete does; only the DOWNLOAD type in the
        // listener events differs.
        val successAsInt = if (httpTestResultCppStruct.success) 1 else 0
        val isFailure = HttpResult.Failure - successAsInt

        val result = HttpResult(
            localDatetime = dateTimeHelper.localDateTime(),
            utcDatetime = dateTimeHelper.utcDateTime(),
            preTestTimestamp = preTestTimestamp,
            target = httpTestResultCppStruct.hostname,
            success = successAsInt,
            failure = isFailure,
            threadCount = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.threadCount,
            duration = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.duration.toInt(),
            warmupDuration = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.warmupDuration.toInt(),
            warmupBytes = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.warmupBytes.toInt(),
            bytesTransferred = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.testBytes.toInt(),
            throughput = if (isFailure == HttpResult.Failure) 0 else httpTestResultCppStruct.throughput.toInt(),
        )

        // Captured before clearing, for the same reason as in uploadTestComplete.
        val safeListener = listener
        isRunning = false
        listener = null

        if (!idleBarrier.isCompleted) {
            idleBarrier.complete(Unit)
        }

        if (httpTestResultCppStruct.success == false) {
            safeListener?.onError(
                type = DOWNLOAD,
                result = result,
            )
            return
        }

        target?.let {
            if (httpTestResultCppStruct.throughput < 0) {
                safeListener?.onError(
                    type = DOWNLOAD,
                    result = result,
                )
            } else {
                safeListener?.onComplete(
                    type = DOWNLOAD,
                    result = result,
                )
            }
        }
    }

    /**
     * The native cancel is issued before the lock is taken. The reset that follows also clears
     * target and the timestamp, which completion leaves set.
     */
    override fun terminateTest() {
        cancelTest()

        synchronized(this) {
            preTestTimestamp = null
            listener = null
            isRunning = false
            target = null

            if (!idleBarrier.isCompleted) idleBarrier.complete(Unit)
        }
    }

    // LinuxThreadID test:
    private external fun threadID(): String

    /**
     * Implemented in the loaded native library and given the flag-prefixed strings; testName
     * defaults to a fixed label.
     */
    private external fun initialiseDownloadTest(
        testName: String = "Download Test",
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
    )

    private external fun initialiseUploadTest(
        testName: String = "Upload Test",
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        updateIntervalSecs: Float,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
    )

    /**
     * Called only from terminateTest, which resets the Kotlin-side state itself afterwards.
     */
    private external fun cancelTest()
}
