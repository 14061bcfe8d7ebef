/*
 * Opens a WebSocket with a listener whose handlers the init block sets.
 */
package com.calvevik.android.model.ext

import okhttp3.OkHttpClient
import okhttp3.Request

inline fun OkHttpClient.newWebSocket(request: Request, init: WebSocketListener.() -> Unit) {
    newWebSocket(request, WebSocketListener().apply(init))
}
