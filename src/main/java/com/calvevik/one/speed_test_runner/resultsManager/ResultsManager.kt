/*
 * Declares the contract for storing a finished test's summary and results under one id, with the
 * outcome delivered asynchronously as a Single of Boolean.
 */
package com.calvevik.one.speed_test_runner.resultsManager

import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.TestResultsArchive

import io.reactivex.Single

interface ResultsManager {
    fun cacheResults(id: String,
                     testId: String?,
                     intendedSubmissionCategory: String?,
                     archive: TestResultsArchive?,
                     results: FinalResults?
    ): Single<Boolean>
}
