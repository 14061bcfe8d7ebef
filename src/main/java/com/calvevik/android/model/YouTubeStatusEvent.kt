/*
 * Immutable value holding a status code, quality, resolution, bitrate text and error code.
 */
package com.calvevik.android.model

data class YouTubeStatusEvent(
        val code: Int,
        val quality: String,
        val screenResolution: String,
        val bitrate: String,
        val errorCode: Int
)
