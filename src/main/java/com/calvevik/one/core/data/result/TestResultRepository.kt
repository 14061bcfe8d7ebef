/*
 * Exposes RxJava streams over two local stores, one of result summaries and one of full results.
 * Each store is reached through a Provider whose get() is called on every operation rather than
 * once at construction. Every method makes one service call and adds error logging; doOnError only
 * observes, so the error still reaches the subscriber. Some methods move work to the io scheduler,
 * while the rest run on whatever thread subscribes. Results are linked to their summary through
 * summaryId.
 */
package com.calvevik.one.core.data.result

import logging.Logger
import com.calvevik.one.core.data.result.cache.result.ResultDbService
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.TestResultsArchive
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Provider

class TestResultRepository constructor(
    private val resultSummaryDbService: Provider<ResultSummaryDbService>,
    private val resultDbService: Provider<ResultDbService>,
    private val schedulers: SchedulersProvider,
) {

    /**
     * No scheduler is set here, so the delete runs on the subscribing thread.
     */
    fun deleteTests(
        testIds: List<String>
    ): Single<Boolean> =
        resultSummaryDbService.get()
            .deleteTests(testIds)
            .doOnError { Logger.logThrowable(it) }

    /**
     * When submissionCategories is non-null, from and until are ignored. Otherwise both bounds go
     * to the service, and either may be null. defaultIfEmpty makes a query with no rows emit an
     * empty list instead of completing with no value.
     */
    fun getAllSummariesAndResults(
        submissionCategories: List<String>? = null,
        from: String? = null,
        until: String? = null,
    ): Maybe<List<SummaryAndResult>> =
        (if (submissionCategories != null) {
            resultSummaryDbService.get()
                .selectAllSummaryAndResultBySubmissionCategory(submissionCategories)
        } else {
            resultSummaryDbService.get()
                .selectAllSummaryAndResult(from, until)
        })
            .defaultIfEmpty(listOf())
            .doOnError { Logger.logThrowable(it) }

    fun getDeviceIds(
        from: String?,
        until: String?
    ): Single<List<String>> =
        resultSummaryDbService.get()
            .selectDeviceIds(from, until)
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    /**
     * With no stored summary this emits an empty string rather than completing empty, so callers
     * must treat a blank value as no timestamp.
     */
    fun getFirstResultSummaryTimestamp(): Maybe<String> =
        resultSummaryDbService.get()
            .selectFirstResultTimestamp()
            .defaultIfEmpty("")
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    fun getResultDetails(
        summaryId: String,
    ): Single<SummaryAndResult> =
        resultSummaryDbService.get()
            .selectSummaryAndResult(summaryId)
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    /**
     * Builds a single ResultEntity keyed by summaryId. Either payload may be null and is handed to
     * ResultEntity.create unchanged.
     */
    fun insertResult(
        summaryId: String,
        finalResults: FinalResults?,
        testResultsArchive: TestResultsArchive?,
    ): Single<Boolean> =
        resultDbService.get()
            .insert(
                ResultEntity.create(
                    summaryId = summaryId,
                    finalResults = finalResults,
                    testResultsArchive = testResultsArchive,
                )
            )
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    /**
     * Takes entities that are already built and sets no scheduler, unlike insertResult.
     */
    fun insertResults(
        results: List<ResultEntity>
    ): Single<Boolean> =
        resultDbService.get()
            .insertResults(results)
            .doOnError { Logger.logThrowable(it) }

    /**
     * Batch counterpart of insertSummary. It sets no io scheduler, so it runs where it is
     * subscribed.
     */
    fun insertSummaries(
        summaries: List<ResultSummaryEntity>
    ): Single<Boolean> =
        resultSummaryDbService.get()
            .insertSummaries(summaries)
            .doOnError { Logger.logThrowable(it) }

    /**
     * intendedSKSubmissionCategory is passed on as intendedSubmissionCategory. Every other
     * argument keeps its name.
     */
    fun insertSummary(
        id: String,
        testId: String?,
        timestamp: String?,
        intendedSKSubmissionCategory: String?,
        actualSubmissionCategory: String?,
        deviceId: String?,
    ): Single<Boolean> =
        resultSummaryDbService.get()
            .insert(
                ResultSummaryEntity.create(
                    id = id,
                    testId = testId,
                    timestamp = timestamp,
                    intendedSubmissionCategory = intendedSKSubmissionCategory,
                    actualSubmissionCategory = actualSubmissionCategory,
                    deviceId = deviceId
                )
            )
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    fun resultsExist(): Single<Boolean> =
        resultSummaryDbService.get()
            .exists()
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }

    /**
     * Replaces the testId on the summary whose id matches. The service decides the Boolean result.
     */
    fun updateTestId(
        id: String,
        testId: String,
    ): Single<Boolean> =
        resultSummaryDbService.get()
            .updateTestId(id, testId)
            .subscribeOn(schedulers.io())
            .doOnError { Logger.logThrowable(it) }
}
