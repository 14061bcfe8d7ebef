package com.calvevik.android.model

/**
 * The tasks that a white-box unit offers, by the name its status message gives each.
 */
enum class TTIdentifiers(val task: String) {
    LATENCY("latency"),
    DOWNLOAD("download"),
    UPLOAD("upload")
}
