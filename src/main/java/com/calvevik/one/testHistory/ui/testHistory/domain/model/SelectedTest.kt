package com.calvevik.one.testHistory.ui.testHistory.domain.model

/**
 * Picks which measurement each history row displays.
 */
enum class SelectedTest {
    DOWNLOAD,
    UPLOAD,
    LATENCY,
    JITTER,
    PACKET_LOSS,
    WEB
}
