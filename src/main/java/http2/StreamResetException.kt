package http2

import java.io.IOException

/**
 * As an IOException, a reset reaches code that handles ordinary I/O failures; the message carries
 * errorCode.
 */
class StreamResetException(
    // The reason that the stream was abnormally closed.
    @JvmField
    val errorCode: ErrorCode2
) : IOException("stream was reset: $errorCode")
