/*
 * Wraps ResultSummaryDao calls on AppDatabase in RxJava types, turning the DAO's row counts and
 * row ids into Boolean success flags. Writes run inside Single.fromCallable, so the database work
 * happens only on subscription, on the subscriber's scheduler, and any exception arrives as an
 * error signal. Reads pass the DAO's Single or Maybe straight through. The date-filtered reads use
 * a ranged query only when both bounds are given.
 */
package com.calvevik.one.core.data.result.cache.summary

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single

class ResultSummaryDbService(private val db: AppDatabase) {

    /**
     * The result is true when at least one row was deleted. No match gives false rather than an
     * error.
     */
    fun deleteTests(testIds: List<String>): Single<Boolean> =
        Single.fromCallable { db.resultSummaryDao().deleteTests(testIds) }
            .map { count -> count > 0 }

    fun exists(): Single<Boolean> = db.resultSummaryDao().exists()

    /**
     * Any non-negative row id counts as success.
     */
    fun insert(resultSummaryEntity: ResultSummaryEntity): Single<Boolean> =
        Single.fromCallable { db.resultSummaryDao().insert(resultSummaryEntity) }
            .map { row -> row >= 0 }

    /**
     * The result is true when one row id comes back for each input, so an empty list gives true,
     * since 0 equals 0.
     */
    fun insertSummaries(summaries: List<ResultSummaryEntity>): Single<Boolean> =
        Single.fromCallable { db.resultSummaryDao().insertSummaries(summaries) }
            .map { insertedRows -> insertedRows.size == summaries.size }

    fun select(submissionCategories: List<String>): Maybe<List<ResultSummaryEntity>> = db.resultSummaryDao().select(submissionCategories)

    /**
     * The return inside the inner let leaves the function with the ranged query. If from or until
     * is null, the elvis falls back to every row, so passing only from still returns all rows.
     */
    fun selectAllSummaryAndResult(from: String? = null, until: String? = null): Maybe<List<SummaryAndResult>> =
        from?.let{start ->
            until?.let { end ->
                return db.resultSummaryDao().selectAllSummaryAndResultWithRange(start, end)
            }
        } ?: db.resultSummaryDao().selectAllSummaryAndResult()

    fun selectAllSummaryAndResultBySubmissionCategory(submissionCategories: List<String>): Maybe<List<SummaryAndResult>> =
        db.resultSummaryDao().selectAllSummaryAndResultBySubmissionCategory(submissionCategories)

    /**
     * This uses the same bound handling as selectAllSummaryAndResult: both bounds give the ranged
     * query, and otherwise every non-null device id is returned.
     */
    fun selectDeviceIds(from: String?, until: String?): Single<List<String>> =  from?.let { start ->
        until?.let { end ->
            return db.resultSummaryDao().getDeviceIdsWithRange(start, end)
        }
    } ?: db.resultSummaryDao().getDeviceIds()

    fun selectFirstResultTimestamp(): Maybe<String> =
        db.resultSummaryDao().selectFirstResultSummaryTimestamp()

    fun selectSummaryAndResult(summaryId: String): Single<SummaryAndResult> =
        db.resultSummaryDao().selectSummaryAndResult(summaryId)

    /**
     * The result is false when no row has this id.
     */
    fun updateTestId(id: String, testId: String): Single<Boolean> =
        Single.fromCallable { db.resultSummaryDao().updateTestId(id, testId) }
            .map { row -> row > 0 }
}
