package http2

import okio.BufferedSource

internal interface StreamListener {
    /**
     * Handle a new stream from this connection's peer.
     */
    fun onRequest(
        streamId: Int,
        requestHeaders: List<Header>
    ): Boolean

    /**
     * Handle the headers from a new stream from this connection's peer.
     */
    fun onHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        last: Boolean
    ): Boolean

    /**
     * Receive a data frame from a remote peer. Implementations must read
     * exactly [byteCount] bytes from [source] before returning.
     */
    fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        last: Boolean
    ): Boolean

    /**
     * Notification that the stream is being reset.
     */
    fun onReset(
        streamId: Int,
        errorCode: ErrorCode2
    )

    /**
     * NONE is one shared instance that accepts every stream and every header block and drops all
     * payload.
     */
    companion object ListenerHolder {
        /** A StreamListener that discards incoming data and returns true from every callback. */
        @JvmField
        val NONE: StreamListener = NoOpStreamListener()

        private class NoOpStreamListener : StreamListener {
            // Nothing is kept per stream, so a reset needs no cleanup.
            override fun onReset(
                streamId: Int,
                errorCode: ErrorCode2
            ) {
            }

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                last: Boolean
            ): Boolean {
                // Skipping, rather than ignoring the bytes, keeps the onData contract of consuming
                // exactly byteCount bytes, so the next frame is read from the right offset.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
                return true
            }

        }
    }
}
