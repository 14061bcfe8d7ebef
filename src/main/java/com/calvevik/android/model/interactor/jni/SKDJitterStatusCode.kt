package com.calvevik.android.model.interactor.jni

// This mirrors the native C status enum as-is.
// IMPORTANT - this must match that order.
enum class SKDJitterStatusCode {
    /**
     * Ordinals run from 0 (SKD_NO_ERROR) to 12 (SKD_UNRESOLVED_ERROR). Because the native int is
     * used directly as an index into values(), adding, removing or reordering an entry remaps
     * every later code.
     */
    SKD_NO_ERROR,

    // The Client code cannot send.
    SKD_SEND_FAILED,

    // The Server UDP port is invalid (zero)
    SKD_INCORRECT_UDP_PORT,

    // The Server UDP socket is invalid (zero)
    SKD_INCORRECT_UDP_SOCKET,

    // The Client code cannot open a TCP connection to the Bouncer
    SKD_TCP_CONNECT,

    // The Client code cannot open a UDP connection to the Reflector
    SKD_UDP_CONNECT,

    // The Client code encountered an unexpected error sending or receiving
    // TCP packets to or from the Bouncer
    SKD_TCP_RECV,

    // The Client code encountered an unexpected error sending or receiving
    // UDP packets to or from the Reflector
    SKD_FINAL_UDP_RECV,

    // The connection to the Reflector failed (unexpected state).
    SKD_FAILED_INTERFACE,

    // The connection to the Reflector failed (alloc)
    SKD_FAILED_ALLOC,

    // No packets were received from the Server.
    SKD_ZERO_SENT_CLIENT,

    // No packets were received from the Client.
    SKD_ZERO_SENT_SERVER,

    // Unresolved error.
    SKD_UNRESOLVED_ERROR,
}
