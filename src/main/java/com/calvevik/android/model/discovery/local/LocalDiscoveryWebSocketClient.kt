/*
 * Opens a websocket to a fixed discovery URL and parses each text or binary frame as JSON into a
 * type, value and region message. The message is then routed to the token, unit or region callback
 * passed to start. Registered completion callbacks are invoked with the failure, or with null on
 * close or stop, and then cleared. Callbacks should be registered before start, because complete()
 * only reaches those already in the list.
 */
package com.calvevik.android.model.discovery.local

import logging.Logger
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Retrieves websocket Strings and converts them to [LocalDiscoveryMessage] objects. Requires
 * device to be connected to the internet.
 */
class LocalDiscoveryWebSocketClient(
    private val client: OkHttpClient,
    private val gson: Gson,
) : LocalDiscoveryClient {

    /**
     * Set by start so that stop can close it; stays null until start runs.
     */
    private var webSocket: WebSocket? = null

    private val completionCallbacks = mutableListOf<(Throwable?) -> Unit>()

    private data class LocalDiscoveryMessage(
        val type: String,
        val value: String,
        val region: String?,
    )

    override fun registerCompletionCallback(onComplete: (Throwable?) -> Unit) {
        completionCallbacks.add(onComplete)
    }

    /**
     * Clearing after invoking makes each registration fire at most once. For example, stop calls
     * complete(), and the later onClosed calls it again on an empty list.
     */
    private fun complete(error: Throwable? = null) {
        completionCallbacks.forEach { it.invoke(error) }
        completionCallbacks.clear()
    }

    private fun processMessage(
        text: String,
        onToken: (String) -> Unit,
        onUnit: (String) -> Unit,
        onRegion: (String) -> Unit,
    ) {
        // A type other than token or unit_id triggers no value callback, but its region is still
        // forwarded.
        gson.fromJson(text, LocalDiscoveryMessage::class.java)?.let {
            when (it.type) {
                TOKEN -> onToken(it.value)
                UNIT_ID -> onUnit(it.value)
            }
            it.region?.let { region -> onRegion(region) }
        }
    }

    override fun start(
        onToken: (String) -> Unit,
        onUnit: (String) -> Unit,
        onRegion: (String) -> Unit,
    ) {
        webSocket = client.newWebSocket(
            Request.Builder()
                .url(WEBSOCKET_URL)
                .build(),
            object : WebSocketListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosed(webSocket, code, reason)

                    Logger.withTag(TAG).debug(
                        "%s ",
                        "onClosed: code $code reason $reason"
                    )

                    // A normal close reports no error, so completion callbacks receive null.
                    complete()
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    super.onClosing(webSocket, code, reason)

                    Logger.withTag(TAG).debug(
                        "onClosing: code $code reason $reason "
                    )
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    super.onFailure(webSocket, t, response)

                    // Passes the failure on, so callers can record it while still receiving the
                    // results.
                    complete(t)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    super.onMessage(webSocket, bytes)

                    Logger.debug("onMessage:with bytes: $bytes")

                    // Binary frames are decoded with the platform default charset and then handled
                    // like text frames.
                    val message = String(bytes.toByteArray())
                    processMessage(message, onToken, onUnit, onRegion)
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    super.onOpen(webSocket, response)

                    Logger.withTag(TAG).debug("onOpen response $response")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    super.onMessage(webSocket, text)

                    processMessage(text, onToken, onUnit, onRegion)
                }
            }
        )
    }

    /**
     * Code 1000 is a normal closure. complete() runs right away instead of waiting for onClosed.
     */
    override fun stop() {
        webSocket?.close(1000, "Done with websocket")

        complete()
    }
}

private const val TAG = "LocalDiscoveryClient"

private const val TOKEN = "token"

private const val UNIT_ID = "unit_id"

private const val WEBSOCKET_URL = "wss://discovery.service.example/local-discovery"
