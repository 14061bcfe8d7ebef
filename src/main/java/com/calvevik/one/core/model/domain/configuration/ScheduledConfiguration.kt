/*
 * Flags for a scheduled run: which tests to include, conditions on network, roaming, idle and
 * charging, notification display, and an optional frequency.
 */
package com.calvevik.one.core.model.domain.configuration

data class ScheduledConfiguration(
    val enabled: Boolean,
    val includeLatency: Boolean,
    val includeDownload: Boolean,
    val includeUpload: Boolean,
    val includeYouTube: Boolean,
    val includeWebGet: Boolean,
    val wifiOnly: Boolean,
    val allowRoaming: Boolean,
    val waitForIdle: Boolean,
    val waitForCharge: Boolean,
    val showNotification: Boolean,
    val frequency: Long?,
) {
    /**
     * True if latency, download or upload is included; YouTube or web-get alone gives false.
     */
    fun requireServer() =
        includeLatency || includeDownload || includeUpload
}
