/*
 * Runs one network measurement (jitter, download or upload, chosen by the constructor's type) over
 * a WebSocket and reports progress, the final result or an error to a listener. execute opens the
 * socket, and onOpen sends a status request. The status reply is searched for the action whose
 * task matches the type, and a test request carrying that action's id is sent back. Test messages
 * with a percentage then become progress callbacks until one containing "finished" triggers
 * onComplete and a normal close. The listener and isRunning are cleared on completion, on an error
 * message or on a failure, and only then does execute accept a new run.
 */
package com.calvevik.android.model.client

import com.google.gson.GsonBuilder
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TTJITTER
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TTIdentifiers
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.Action
import com.calvevik.android.model.domain.TestData
import com.calvevik.android.model.domain.UnitData
import com.calvevik.android.model.dto.TTDownloadResultDTO
import com.calvevik.android.model.dto.TTJitterResultDTO
import com.calvevik.android.model.dto.TTUploadResultDTO
import com.calvevik.android.model.dto.request.StatusRequest
import com.calvevik.android.model.dto.request.TestRequest
import com.calvevik.android.model.dto.response.StatusResponse
import com.calvevik.android.model.ext.map
import com.calvevik.android.model.ext.newWebSocket
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.network.ActionIdAdapter
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.network.model.ActionId
import com.calvevik.android.model.network.model.RealSpeedApi
import logging.Logger

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.logging.HttpLoggingInterceptor


/**
 * A nullable token, unitId or region is tolerated here: region falls back to EU_1 in buildHost,
 * and unitId is passed as is into both requests.
 */
class WebSocketClient(
    private val type: TestType,
    private val token: String?,
    private val unitId: Int?,
    private val region: RealSpeedRegion?
) {
    private val tag: String = WebSocketClient::class.java.simpleName

    companion object {
        private const val FINISHED = "finished"
        private const val PERCENTAGE = "percentage_complete"
        /**
         * The type markers are matched as raw substrings, so they only match compact JSON with no
         * space around the colon.
         */
        private const val TYPE_STATUS = "\"type\":\"status\""
        private const val TYPE_TEST = "\"type\":\"test\""
        private const val ERROR = "error"
        private const val ERROR_NOT_COMPATIBLE = "NOT_COMPATIBLE"
        private const val ERROR_ACCESS_DENIED = "ACCESS_DENIED"
        private const val ERROR_BUSY = "IN_PROGRESS"
        private const val ERROR_INTERNAL = "INTERNAL"
        private const val ERROR_UNKNOWN = "UNKNOWN"
        private const val ERROR_UNRECOGNISED_UNIT = "UNRECOGNISED_UNIT"
        private const val ERROR_UNIT_DOES_NOT_EXIST = "UNIT_DOES_NOT_EXIST"
        private const val ERROR_PANEL_NOT_LAMP_CONTROLLED = "PANEL_NOT_LAMP_CONTROLLED"
        private const val ERROR_NON_COMPATIBLE_PANEL = "NON_COMPATIBLE_PANEL"
        private const val ERROR_NO_AVAILABLE_TESTS = "NO_AVAILABLE_TESTS"
        private const val ERROR_UNIT_BASE_NOT_TRIGGERABLE = "UNIT_BASE_NOT_TRIGGERABLE"
        private const val ERROR_NOT_READY = "NOT_READY"
        private const val ERROR_UNREACHABLE = "UNREACHABLE"
        private const val AGENT_TIMED_OUT = "AGENT_TIMED_OUT"
        private const val ERROR_TARGET_AT_CAPACITY = "TARGET_AT_CAPACITY"
    }

    /**
     * Assigned in onOpen; the parse methods close through it, and they can only run after onOpen,
     * so it is set by then.
     */
    private lateinit var socket: WebSocket
    private var listener: InteractorLifecycleListener<IResult>? = null

    /**
     * Flag indicating if the client is still in the process of running its current
     * measurement.
     */
    @Volatile
    private var isRunning = false
    private var target: TestTarget? = null

    /**
     * A var because execute replaces it after each call; the dispatcher of the previous client is
     * shut down.
     */
    private var client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .addInterceptor(getLogger())
            .build()

    /**
     * The token goes into the "auth" query parameter, which is why getLogger masks it in logged
     * lines.
     */
    private val url = HttpUrl.Builder()
            .scheme("https")
            .host(buildHost())
            .addQueryParameter("auth", "$token")
            .build()

    private val request = Request.Builder()
            .url(url)
            .addHeader("Connection", "close")
            .build()

    private val gson = GsonBuilder()
            .registerTypeAdapter(ActionId::class.java, ActionIdAdapter())
            .create()

    /**
     * Built once, when the object is constructed, because it depends only on unitId; lowercase
     * with Locale.ROOT turns "STATUS" into "status" whatever the device locale.
     */
    private val statusRequest =
        gson.toJson(StatusRequest("STATUS".lowercase(Locale.ROOT), UnitData(unitId)))

    /**
     * The API URL template contains a "{region}" placeholder, which is replaced with the region's
     * value, or with EU_1's value when region is null.
     */
    private fun buildHost(): String {
        val region = this.region?.value ?: RealSpeedRegion.EU_1.value
        return RealSpeedApi.REALSPEED_TT.url.replace("{region}", region)
    }

    /**
     * "TEST" becomes "test" as the request type; the action id comes from the status reply, and
     * the registered ActionIdAdapter serializes it.
     */
    private fun createTestRequest(actionId: ActionId): String {
        return gson.toJson(TestRequest("TEST".lowercase(Locale.ROOT), TestData(unitId, actionId)))
    }

    /** The auth token in the URL's query is masked in each logged line. */
    private fun getLogger(): HttpLoggingInterceptor {
        // When the token is null or empty, messages pass through unchanged, because there is
        // nothing to mask.
        val logger = HttpLoggingInterceptor { message ->
            HttpLoggingInterceptor.Logger.DEFAULT.log(if (token.isNullOrEmpty()) message else message.replace(token, "██"))
        }
        // BODY level logs headers and bodies, so the masking above also applies to URLs in request
        // lines.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY)
        return logger
    }

    /**
     * Returns the first action whose task matches the test type. A null actions list gives null
     * and no test request is sent. With a non-null list that has no match, first throws
     * NoSuchElementException. A type other than the three yields null.
     */
    private fun parseStatusResponse(text: String): Action? {
        val statusResponse = gson.fromJson(text, StatusResponse::class.java)
        val actions = statusResponse.responseData?.actions
        when  {
            type == TTJITTER -> {
                return actions?.first {
                    it.task == TTIdentifiers.LATENCY.task
                }
            }
            type == TTDOWNLOAD -> {
                return actions?.first { it.task == TTIdentifiers.DOWNLOAD.task }
            }
            type == TTUPLOAD -> {
                return actions?.first { it.task == TTIdentifiers.UPLOAD.task }
            }
        }
        return null
    }

    /**
     * Used for a test message of a jitter run. Progress is percentageComplete, and the value is
     * latency. Missing fields become 0.0 in the progress callback.
     */
    private fun parseJitterResponse(text: String) {
        val jitterResponse = gson.fromJson(text, TTJitterResultDTO::class.java)
        val progress = jitterResponse.data?.jitterTestData?.percentageComplete?.toDouble()
        val data = jitterResponse.data?.jitterTestData?.latency?.toDouble()

        // "finished" is searched in the raw text, not in a parsed field. The order then matters:
        // report the result, close with normal code 1000, and clear listener and isRunning so the
        // next execute is accepted.
        if (text.contains(FINISHED)) {
            listener?.onComplete(type, map(jitterResponse))
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            listener?.onProgress(type, data ?: 0.0, progress ?: 0.0)
        }
    }

    /**
     * Same flow as parseJitterResponse, but the value reported is bytesSec from the download data.
     */
    private fun parseDownloadResponse(text: String) {
        val downloadResponse = gson.fromJson(text, TTDownloadResultDTO::class.java)
        val progress = downloadResponse.data?.downloadTestData?.percentageComplete?.toDouble()
        val data = downloadResponse.data?.downloadTestData?.bytesSec?.toDouble()

        if (text.contains(FINISHED)) {
            listener?.onComplete(type, map(downloadResponse))
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            listener?.onProgress(type, data ?: 0.0, progress ?: 0.0)
        }
    }

    /**
     * Same flow again, with bytesSec taken from the upload data.
     */
    private fun parseUploadResponse(text: String) {
        val uploadResponse = gson.fromJson(text, TTUploadResultDTO::class.java)
        val progress = uploadResponse.data?.uploadTestData?.percentageComplete?.toDouble()
        val data = uploadResponse.data?.uploadTestData?.bytesSec?.toDouble()

        if (text.contains(FINISHED)) {
            listener?.onComplete(type, map(uploadResponse))
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            listener?.onProgress(type, data ?: 0.0, progress ?: 0.0)
        }
    }

    /**
     * Ignored while a run is active. Otherwise it stores the target and listener, marks the run
     * active and starts the connection asynchronously; results arrive on OkHttp callback threads.
     */
    fun execute(target: TestTarget, listener: InteractorLifecycleListener<IResult>?) {
        if (isRunning) {
            return
        }
        this.target = target
        this.listener = listener

        isRunning = true

        // The handler blocks are registered through the newWebSocket extension, which takes a
        // lambda.
        client.newWebSocket(request) {
            onOpen { webSocket, _ ->
                socket = webSocket
                Logger.debug("onOpen sending $statusRequest")
                webSocket.send(statusRequest)
            }
            onMessageText { webSocket, text ->
                Logger.debug("onMessageText text=$text")

                // Any text containing lowercase "error" is treated as a failure reply, and the
                // code is picked by the first keyword that appears in the text. Example: a message
                // holding both "UNKNOWN" and "INTERNAL" maps to TT_UNKNOWN, because that branch is
                // tested first.
                if (text.contains(ERROR)) {

                    when {
                        text.contains(ERROR_NOT_COMPATIBLE) -> listener?.onError(type, null, ErrorCode.TT_NOT_COMPATIBLE)
                        text.contains(ERROR_UNKNOWN) -> listener?.onError(type, null, ErrorCode.TT_UNKNOWN)
                        text.contains(ERROR_INTERNAL) -> listener?.onError(type, null, ErrorCode.TT_INTERNAL)
                        text.contains(ERROR_ACCESS_DENIED) -> listener?.onError(type, null, ErrorCode.TT_ACCESS_DENIED)
                        text.contains(ERROR_BUSY) -> listener?.onError(type, null, ErrorCode.TT_BUSY)
                        text.contains(ERROR_UNRECOGNISED_UNIT) -> listener?.onError(type, null, ErrorCode.TT_UNRECOGNISED_UNIT)
                        text.contains(ERROR_UNIT_DOES_NOT_EXIST) -> listener?.onError(type, null, ErrorCode.TT_UNIT_DOES_NOT_EXIST)
                        text.contains(ERROR_PANEL_NOT_LAMP_CONTROLLED) -> listener?.onError(type, null, ErrorCode.TT_PANEL_NOT_LAMP_CONTROLLED)
                        text.contains(ERROR_NON_COMPATIBLE_PANEL) -> listener?.onError(type, null, ErrorCode.TT_NON_COMPATIBLE_PANEL)
                        text.contains(ERROR_NO_AVAILABLE_TESTS) -> listener?.onError(type, null, ErrorCode.TT_NO_AVAILABLE_TESTS)
                        text.contains(ERROR_UNIT_BASE_NOT_TRIGGERABLE) -> listener?.onError(type, null, ErrorCode.TT_NOT_TRIGGERABLE)
                        text.contains(ERROR_NOT_READY) -> listener?.onError(type, null, ErrorCode.TT_NOT_READY)
                        text.contains(ERROR_UNREACHABLE) -> listener?.onError(type, null, ErrorCode.TT_UNREACHABLE)
                        text.contains(AGENT_TIMED_OUT) -> listener?.onError(type, null, ErrorCode.TT_AGENT_TIMED_OUT)
                        text.contains(ERROR_TARGET_AT_CAPACITY) -> listener?.onError(type, null, ErrorCode.TT_TARGET_AT_CAPACITY)
                        else -> listener?.onError(type, null, ErrorCode.TT_UNKNOWN)
                    }

                    // The listener is cleared and isRunning reset before closing, so no later
                    // message reaches the old listener and a new execute can start.
                    this@WebSocketClient.listener = null
                    isRunning = false
                    webSocket.close(1000, null)
                    return@onMessageText
                }

                // Step two of the exchange: the status reply yields the action to run. A null
                // action or a null id means no test request is sent.
                if (text.contains(TYPE_STATUS)) {
                    val action = parseStatusResponse(text)
                    action?.let {
                        it.id?.let {
                            val request = createTestRequest(it)
                            webSocket.send(request)
                        }
                    }
                } else if (text.contains(TYPE_TEST) && text.contains(PERCENTAGE)) {
                    // Only messages carrying both the test type marker and "percentage_complete"
                    // reach a parser; any other text is just logged.
                    when(type) {
                        is TTJITTER -> parseJitterResponse(text)
                        is TTDOWNLOAD -> parseDownloadResponse(text)
                        is TTUPLOAD -> parseUploadResponse(text)
                    }
                } else {
                    Logger.debug(text)
                }
            }
            // The response is null when no HTTP reply exists, for example on a connect error, so
            // the code is null and the listener gets a null error code. 401 and 403 are mapped to
            // access denied.
            onFailure { _, t, response ->
                Logger.errorWithThrowable(t, "onFailure response=${response?.code} ${response?.message}")
                val code = response?.code

                when (code) {
                    401, 403 -> listener?.onError(type, null, ErrorCode.TT_ACCESS_DENIED)
                    else -> listener?.onError(type, null, null)
                }

                // Resetting here lets a new execute start after a transport failure.
                this@WebSocketClient.listener = null
                isRunning = false
            }
            // Echoes the server's close code and reason, then cancels the socket to release it at
            // once.
            onClosing { webSocket, code, reason ->
                Logger.debug("onClosing sending\n\tcode=$code\n\treason=$reason")
                webSocket.close(code, reason)
                webSocket.cancel()
            }
        }
        // shutdown lets the already queued connection run but refuses new calls on this
        // dispatcher.
        client.dispatcher.executorService.shutdown()
        // The shut-down dispatcher refuses new calls, so a later execute gets a fresh one.
        client = client.newBuilder().dispatcher(Dispatcher()).build()
    }
}
