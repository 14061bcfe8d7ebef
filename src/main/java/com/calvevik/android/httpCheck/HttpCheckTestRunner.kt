/*
 * Runs one HTTP check against properties.host and reports the outcome through listener. The same
 * runner is also the OkHttp EventListener for that call, so each connection phase gets timed.
 * execute starts a coroutine on a one-thread executor, and that coroutine passes this runner to
 * connectionManager.connectToUrl. As OkHttp fires its start and end hooks, the start times go into
 * private fields and the durations are folded into the shared result. On a successful response the
 * coroutine adds response time, wait time, code and timestamp to that same result. The
 * InteractorLifecycleListener overrides only forward each event to listener.
 */
package com.calvevik.android.httpCheck

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.httpCheck.connection.ConnectionManager
import com.calvevik.android.httpCheck.model.HTTP_CHECK
import com.calvevik.android.httpCheck.model.HttpCheckResult
import com.calvevik.android.httpCheck.model.HttpCheckTestProperties
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

class HttpCheckTestRunner(
        private val connectionManager: ConnectionManager,
        override val descriptor: TestDescriptor<HTTP_CHECK, HttpCheckResult>,
        override val properties: HttpCheckTestProperties
) : EventListener(), IRunner<HTTP_CHECK, HttpCheckTestProperties, HttpCheckResult>, InteractorLifecycleListener<HttpCheckResult> {

    /**
     * Gathers the measurements: each hook swaps it for a copy with one more field set, and the
     * success path builds on whatever the hooks have already stored.
     */
    var result: HttpCheckResult = HttpCheckResult()

    /**
     * Start timestamps in wall-clock milliseconds, written by the start hooks; an end hook records
     * a duration only if its start time is non-null, so a phase whose start never fired leaves its
     * field unset.
     */
    private var callStartTime: Long? = null
    private var connectStartTime: Long? = null
    private var dnsStartTime: Long? = null
    private var secureConnectStartTime: Long? = null

    private fun executeHttpCheck() {
        // A dedicated single thread runs the check; invokeOnCompletion closes it whether the job
        // succeeds, fails or is cancelled.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        GlobalScope.launch(SupervisorJob() + dispatcher) {
            listener.onInitialised(HTTP_CHECK)
            // Waits half a second between announcing initialisation and announcing start.
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onStarted(HTTP_CHECK)

            try {
                // Passing this runner makes OkHttp call the hooks below during the request, which
                // fill in DNS, connect, TLS, first-byte and byte-count values before the response
                // returns here.
                val httpCheckResponse = connectionManager.connectToUrl(properties.host, properties.timeoutSeconds, this@HttpCheckTestRunner)
                // A non-successful response is reported as an error whose result holds only the
                // error body text, so timings gathered by the hooks are not sent.
                if (httpCheckResponse.isSuccessful) {
                    // Example: a callStartTime of 1000 and a response received at 1250 give a
                    // waitTime of 250; if callStart never fired, waitTime and timestamp stay null.
                    result = result.copy(
                            responseTime = httpCheckResponse.toResponseTime(),
                            waitTime = callStartTime?.let { httpCheckResponse.raw().receivedResponseAtMillis - it },
                            responseCode = httpCheckResponse.code(),
                            timestamp = callStartTime
                    )
                    listener.onComplete(HTTP_CHECK, result)
                } else
                    listener.onError(HTTP_CHECK, HttpCheckResult(httpCheckResponse.errorBody()?.string()), null)
            } catch (e: Exception) {
                // Any exception is reported with no result and no error code.
                listener.onError(HTTP_CHECK, null, null)
            }
        }.invokeOnCompletion { dispatcher.close() }
    }

    override fun execute() {
        executeHttpCheck()
    }

    override fun callStart(call: Call) {
        // Recorded before super so it marks the call start used for wait time, time to first byte
        // and the reported timestamp.
        callStartTime = System.currentTimeMillis()
        super.callStart(call)
    }

    override fun cancel() {
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        // Example: connectStart at 2000 and connectEnd at 2040 give a connectionTime of 40.
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        connectStartTime?.also {
            result = result.copy(connectionTime = System.currentTimeMillis() - it)
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartTime = System.currentTimeMillis()
        super.connectStart(call, inetSocketAddress, proxy)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        dnsStartTime?.also {
            result = result.copy(dnsLookupTime = System.currentTimeMillis() - it)
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartTime = System.currentTimeMillis()
        super.dnsStart(call, domainName)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        // Replaces bytesReceived with the body byte count OkHttp passes once the body has been
        // read.
        result = result.copy(bytesReceived = byteCount)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        // Time to first byte is measured from the call start, not from the connection start.
        callStartTime?.also {
            result = result.copy(timeToFirstByte = System.currentTimeMillis() - it)
        }
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        secureConnectStartTime?.also {
            result = result.copy(secureConnectionTime = System.currentTimeMillis() - it)
        }
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartTime = System.currentTimeMillis()
        super.secureConnectStart(call)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        listener.onProgress(event)
    }

    override fun onComplete(type: TestType, result: HttpCheckResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: HttpCheckResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // Passes 0.0 as the fourth argument of listener.onProgress.
        listener.onProgress(type, value, progress, 0.0)
    }
}
