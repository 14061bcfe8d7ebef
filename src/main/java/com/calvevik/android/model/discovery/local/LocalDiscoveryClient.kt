package com.calvevik.android.model.discovery.local

/**
 * Provides basic interface to create, access, close websocket connection.
 */
interface LocalDiscoveryClient {
    /**
     * onRegion can fire for any message that carries a region, whatever its type.
     */
    fun start(onToken: (String) -> Unit, onUnit: (String) -> Unit, onRegion: (String) -> Unit)

    fun stop()

    /**
     * The callback gets null when the session ends normally, or the failure cause otherwise.
     */
    fun registerCompletionCallback(onComplete: (Throwable?) -> Unit)
}
