/*
 * Defines the Room row kept in the results table, keyed by the result summary id and built from
 * two optional result models. The companion factory copies measurement and trigger values from
 * FinalResults, and location, tester, server, connection, success flags and provider from
 * TestResultsArchive. Every column except the key is nullable, so either source may be absent.
 */
package com.calvevik.one.core.data.result.cache.result

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.TestResultsArchive

/**
 * Uniqueness rests only on resultSummaryId; a second row with the same id fails under the DAO's
 * abort strategy.
 */
@Entity(tableName = "results")
data class ResultEntity(

    @PrimaryKey
    val resultSummaryId: String,

    val download: String?,
    val upload: String?,
    val latency: String?,
    val packetLoss: String?,
    val jitter: String?,

    val triggerDownload: String?,
    val triggerUpload: String?,
    val triggerLatency: String?,
    val triggerJitter: String?,
    val triggerPocketLoss: String?,

    val web: String?,

    val latitude: Double?,
    val longitude: Double?,
    val inVehicle: Boolean?,
    val testerName: String?,
    val serverName: String?,
    val connectionType: String?,

    val downloadSuccessful: Boolean?,
    val uploadSuccessful: Boolean?,
    val latencySuccessful: Boolean?,
    val webSuccessful: Boolean?,
    val serviceProvider: String?,

    ) {

    companion object {

        /**
         * A null finalResults leaves the measurement and trigger columns null, and a null
         * testResultsArchive leaves the rest null; for example create(id, null, null) yields a row
         * holding only the key.
         */
        fun create(
            summaryId: String,
            finalResults: FinalResults?,
            testResultsArchive: TestResultsArchive?
        ): ResultEntity {
            // triggerPocketLoss is filled from triggerPacketLoss and web from webGet, so those
            // columns differ in name from their source fields.
            return ResultEntity(
                resultSummaryId = summaryId,
                download = finalResults?.download,
                upload = finalResults?.upload,
                latency = finalResults?.latency,
                packetLoss = finalResults?.packetLoss,
                jitter = finalResults?.jitter,
                triggerDownload = finalResults?.triggerDownload,
                triggerUpload = finalResults?.triggerUpload,
                triggerLatency = finalResults?.triggerLatency,
                triggerJitter = finalResults?.triggerJitter,
                triggerPocketLoss = finalResults?.triggerPacketLoss,
                web = finalResults?.webGet,
                latitude = testResultsArchive?.latitude,
                longitude = testResultsArchive?.longitude,
                inVehicle = testResultsArchive?.inVehicle,
                testerName = testResultsArchive?.testerName,
                serverName = testResultsArchive?.serverName,
                connectionType = testResultsArchive?.connectionType,
                downloadSuccessful = testResultsArchive?.isDownloadSuccessful,
                uploadSuccessful = testResultsArchive?.isUploadSuccessful,
                latencySuccessful = testResultsArchive?.isLatencySuccessful,
                webSuccessful = testResultsArchive?.isWebSuccessful,
                serviceProvider = testResultsArchive?.serviceProvider
            )
        }
    }
}
