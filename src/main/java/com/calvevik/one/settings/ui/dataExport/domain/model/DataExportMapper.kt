/*
 * Maps a cached summary and its optional result to the flat export model. The summary supplies
 * timestamp and testId, and a null result leaves every measurement field null.
 */
package com.calvevik.one.settings.ui.dataExport.domain.model

import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult

internal fun SummaryAndResult.toDataExportModel() = DataExportResult(
    timestamp = summary.timestamp,
    testId = summary.testId,
    download = result?.download,
    upload = result?.upload,
    latency = result?.latency,
    packetLoss = result?.packetLoss,
    jitter = result?.jitter,
    webTest = result?.web,
    connectionType = result?.connectionType,
    serviceProvider = result?.serviceProvider
)
