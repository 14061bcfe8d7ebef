/*
 * Record of one test run: location, tester, server, connection, per-stage success flags and device
 * details, all nullable.
 */
package com.calvevik.one.core.data.result.model

data class TestResultsArchive(
    val latitude: Double?,
    val longitude: Double?,
    val inVehicle: Boolean?,
    val testerName: String?,
    val serverName: String?,
    val connectionType: String?,
    val isDownloadSuccessful: Boolean?,
    val isUploadSuccessful: Boolean?,
    val isLatencySuccessful: Boolean?,
    val isWebSuccessful: Boolean? = null,
    val panelId: Int?,
    val appName: String?,
    val deviceId: String?,
    val deviceTimestamp: String?,
    val submissionCategory: String?,
    val serviceProvider: String? = ""
)
