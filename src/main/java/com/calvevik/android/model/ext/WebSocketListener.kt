/*
 * Adapts OkHttp's abstract WebSocket listener to a set of optional lambdas. Each overridden
 * callback passes its arguments to the matching stored function and does nothing when none was
 * set. Handlers are registered through the same-named setter methods, and each setter replaces any
 * earlier handler, so only the last one registered for an event runs. Events that arrive before a
 * handler is set are dropped.
 */
package com.calvevik.android.model.ext

import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

class WebSocketListener : okhttp3.WebSocketListener() {

    private var _onOpen: ((WebSocket, Response) -> Unit)? = null
    private var _onClosed: ((WebSocket, Int, String) -> Unit)? = null
    private var _onClosing: ((WebSocket, Int, String) -> Unit)? = null
    /**
     * The Response is nullable because OkHttp can report a failure before any HTTP response
     * exists.
     */
    private var _onFailure: ((WebSocket, Throwable, Response?) -> Unit)? = null
    private var _onMessageText: ((WebSocket, String) -> Unit)? = null
    private var _onMessageBytes: ((WebSocket, ByteString) -> Unit)? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        _onOpen?.invoke(webSocket, response)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        _onClosed?.invoke(webSocket, code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        _onClosing?.invoke(webSocket, code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        _onFailure?.invoke(webSocket, t, response)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        _onMessageText?.invoke(webSocket, text)
    }

    /**
     * Binary frames go only to the onMessageBytes handler and text frames only to the
     * onMessageText handler, so registering one does not cover the other.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        _onMessageBytes?.invoke(webSocket, bytes)
    }

    fun onOpen(listener: (WebSocket, Response) -> Unit) {
        this._onOpen = listener
    }

    fun onClosed(listener: (WebSocket, Int, String) -> Unit) {
        this._onClosed = listener
    }

    fun onClosing(listener: (WebSocket, Int, String) -> Unit) {
        this._onClosing = listener
    }

    fun onFailure(listener: (WebSocket, Throwable , Response?) -> Unit) {
        this._onFailure = listener
    }

    fun onMessageBytes(listener: (WebSocket, ByteString) -> Unit) {
        this._onMessageBytes = listener
    }

    fun onMessageText(listener: (WebSocket, String) -> Unit) {
        this._onMessageText = listener
    }

}
