/*
 * Flat export row with all fields nullable. @Keep preserves the names Gson reads, and constructor
 * order sets the CSV column order.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

import androidx.annotation.Keep

@Keep
data class DataExportResult(
    val timestamp: String?,
    val testId: String?,
    val download: String?,
    val upload: String?,
    val latency: String?,
    val packetLoss: String?,
    val jitter: String?,
    val webTest: String?,
    val connectionType: String?,
    val serviceProvider: String?
)
