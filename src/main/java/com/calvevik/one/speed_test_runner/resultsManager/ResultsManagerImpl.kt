/*
 * Implements that contract over TestResultRepository: cacheResults first inserts a summary row
 * built from the id, test id, categories and archive fields, then inserts the results and archive
 * under the same id. Both repository calls log any error through Logger and still pass it
 * downstream, so a failed summary insert means the result insert never runs.
 */
package com.calvevik.one.speed_test_runner.resultsManager

import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.TestResultsArchive
import logging.Logger

import io.reactivex.Single
import javax.inject.Inject

class ResultsManagerImpl @Inject constructor(private val resultRepository: TestResultRepository) :
    ResultsManager {

    private fun cacheResult(
        summaryId: String,
        finalResults: FinalResults?,
        testResultsArchive: TestResultsArchive?
    ): Single<Boolean> {
        return resultRepository.insertResult(summaryId, finalResults, testResultsArchive)
            .doOnError { Logger.logThrowable(it) }
    }

    private fun cacheSummary(
        id: String,
        testId: String?,
        timestamp: String?,
        intendedSubmissionCategory: String?,
        actualSubmissionCategory: String?,
        deviceId: String?
    ): Single<Boolean> {
        return resultRepository.insertSummary(
            id,
            testId,
            timestamp,
            intendedSubmissionCategory,
            actualSubmissionCategory,
            deviceId
        ).doOnError { Logger.logThrowable(it) }
    }

    override fun cacheResults(
        id: String,
        testId: String?,
        intendedSubmissionCategory: String?,
        archive: TestResultsArchive?,
        results: FinalResults?
    ): Single<Boolean> {
        // Timestamp, actual submission category and device id come from the archive; a null
        // archive sends null for all three.
        return cacheSummary(
            id,
            testId,
            archive?.deviceTimestamp,
            intendedSubmissionCategory,
            archive?.submissionCategory,
            archive?.deviceId
        ).flatMap {
            // The Boolean from the summary insert is not checked here; only an error stops this
            // step.
            cacheResult(id, results, archive)
        }
    }
}
