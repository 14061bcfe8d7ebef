package com.calvevik.android.model

/**
 * Where a test measures to: a public internet server, or a white-box unit on the local network.
 */
enum class TestTarget {
    INTERNET,
    WHITE_BOX
}
