/*
 * Copies every stored v1 test result into the newer result store as a single Rx Single. It loads
 * all v1 rows, inserts one summary per row, then inserts one result per row that points at that
 * summary's id. After that it clears the v1 table and emits a DataMigratedEvent only if the clear
 * reports true. Any error is logged and still passed on to the subscriber.
 */
package com.calvevik.one.core.data.migration.domain

import logging.Logger
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.data.migration.domain.model.DataMigratedEvent
import com.calvevik.one.core.data.migration.domain.model.DataMigrationException
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.model.persistence.entity.ResultEntity as V1ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import java.util.UUID

class DataMigrationUseCase(
    private val resultRepository: ResultRepository,
    private val testResultRepository: TestResultRepository,
) {
    companion object {
        /**
         * Precision passed to every formatted metric getter in toResult.
         */
        private const val SIGNIFICANT_FIGURES = 3
    }

    /**
     * A null load counts as empty. Even with no rows, the chain still goes on to clear the v1
     * table, and that result decides success.
     */
    operator fun invoke() = rxSingle { resultRepository.loadAllResults() ?: emptyList() }
        .flatMap { v1Results ->
            if (v1Results.isNotEmpty()) {
                // Summaries go in before results. If either insert fails, the clear step never
                // runs, so the v1 rows are kept. Each result takes its own summary's id.
                val summaries = v1Results.map { it.toResultSummary() }
                testResultRepository
                    .insertSummaries(summaries)
                    .flatMap { testResultRepository.insertResults(v1Results.zip(summaries) { result, summary -> result.toResult(summary.id) }) }
            } else {
                // The next step ignores this value. It only keeps the chain moving to the clear
                // step.
                Single.just(DataMigratedEvent())
            }
        }
        .flatMap { rxSingle { resultRepository.clearResultsTable() } }
        .flatMap {
            // it is the Boolean returned by clearResultsTable. False becomes a
            // DataMigrationException even though the inserts already succeeded.
            if (it) {
                Single.just(DataMigratedEvent())
            } else {
                Single.error(DataMigrationException())
            }
        }
        .doOnError {
            // Logging here does not swallow the error, so subscribers still get onError.
            Logger.logThrowable(it)
        }

    /**
     * A missing download, upload, latency or web entity leaves both its metric and its success
     * flag null. The trigger fields and testerName are always null, and inVehicle is always false.
     */
    private fun V1ResultEntity.toResult(summaryId: String) = ResultEntity(
        resultSummaryId = summaryId,
        download = downloadResultEntity?.getFormattedThroughput(SIGNIFICANT_FIGURES),
        upload = uploadResultEntity?.getFormattedThroughput(SIGNIFICANT_FIGURES),
        latency = latencyResultEntity?.getFormattedLatency(SIGNIFICANT_FIGURES),
        packetLoss = latencyResultEntity?.getFormattedPacketLoss(SIGNIFICANT_FIGURES),
        jitter = latencyResultEntity?.getFormattedJitter(SIGNIFICANT_FIGURES),
        triggerDownload = null,
        triggerUpload = null,
        triggerLatency = null,
        triggerJitter = null,
        triggerPocketLoss = null,
        web = webGetResultEntity?.getFormattedTimeToPageLoad(
            SIGNIFICANT_FIGURES
        ),
        latitude = latitude,
        longitude = longitude,
        inVehicle = false,
        testerName = null,
        serverName = toServerLocationName(server),
        connectionType = if (connectionType == "wi-fi") {
            // Only the exact value "wi-fi" is kept as it is. Any other type, for example "mobile",
            // is replaced by connectionName.
            connectionType
        } else {
            connectionName
        },
        downloadSuccessful = downloadResultEntity?.success,
        uploadSuccessful = uploadResultEntity?.success,
        latencySuccessful = latencyResultEntity?.success,
        webSuccessful = webGetResultEntity?.success,
        serviceProvider = provider,
    )

    // Migrated summaries get the neutral OTHER category; a missing uuid gets a random one.
    private fun V1ResultEntity.toResultSummary() = ResultSummaryEntity(
        id = uuid ?: UUID.randomUUID().toString(),
        testId = serverId,
        timestamp = localDatetime,
        intendedSubmissionCategory = SKSubmissionCategory.OTHER.tag,
        actualSubmissionCategory = SKSubmissionCategory.OTHER.tag,
        null,
    )

    // Takes the part between the first and second ":::" separators.
    private fun toServerLocationName(value: String?): String? =
        if (value != null && value == "null") {
            // The literal text "null" is treated the same as a missing server.
            null
        } else {
            value?.let {
                if (it.contains(":::")) {
                    // For "a:::London:::b", substringAfter gives "London:::b" and substringBefore
                    // gives "London". For "a:::London", the result is also "London".
                    it.substringAfter(":::").substringBefore(":::")
                } else {
                    // A value with no ":::" yields no server name.
                    null
                }
            }
        }
}
