/*
 * Room queries over the result_summary table, returning results directly or wrapped in RxJava
 * Single or Maybe. Rows are written by insert or insertSummaries, which overwrite any row with the
 * same id. updateTestId later sets testId and submittedAt on a row, which takes that row out of
 * what select returns. Reads filter by submission category, by timestamp range or by id, and
 * several pair each summary with its result through SummaryAndResult.
 */
package com.calvevik.one.core.data.result.cache.summary

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ResultSummaryDao {
    /**
     * The alias names the single returned column, and DISTINCT collapses repeated device ids into
     * one entry.
     */
    @Query("SELECT distinct deviceId as data FROM result_summary WHERE deviceId IS NOT NULL")
    fun getDeviceIds(): Single<List<String>>

    /**
     * BETWEEN is inclusive at both ends and compares timestamp as text, so from and until must use
     * the stored timestamp format to order correctly.
     */
    @Query("SELECT distinct deviceId as data FROM result_summary WHERE timestamp BETWEEN :from AND :until AND deviceId IS NOT NULL")
    fun getDeviceIdsWithRange(from: String, until: String): Single<List<String>>

    /**
     * CASE yields 1 or 0, so the query returns a row even when the table is empty, and Room maps
     * it to true or false.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT * FROM result_summary) THEN 1 ELSE 0 END")
    fun exists(): Single<Boolean>

    /**
     * An empty category list matches no rows, so the Maybe yields an empty list.
     */
    @Query("SELECT * FROM result_summary WHERE intendedSubmissionCategory IN (:submissionCategories) AND testId is NULL")
    fun select(submissionCategories: List<String>): Maybe<List<ResultSummaryEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(resultSummaryEntity: ResultSummaryEntity): Long

    /**
     * 'now' is UTC, and the format gives an ISO-8601 form with second precision. Returns 0 when no row
     * has this id.
     */
    @Query("UPDATE result_summary SET testId = :testId, submittedAt = strftime('%Y-%m-%dT%H:%M:%SZ', 'now') WHERE id = :id")
    fun updateTestId(id: String, testId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSummaries(summaries: List<ResultSummaryEntity>): List<Long>

    /**
     * This matches on the summary id column, not on testId.
     */
    @Query("DELETE FROM result_summary WHERE id IN (:ids)")
    fun deleteTests(ids: List<String>): Int

    @Query("SELECT * FROM result_summary")
    fun selectAllSummaryAndResult(): Maybe<List<SummaryAndResult>>

    @Query("SELECT * FROM result_summary WHERE timestamp BETWEEN :from AND :until")
    fun selectAllSummaryAndResultWithRange(from: String, until: String): Maybe<List<SummaryAndResult>>

    @Query("SELECT * FROM result_summary WHERE intendedSubmissionCategory IN (:submissionCategories)")
    fun selectAllSummaryAndResultBySubmissionCategory(submissionCategories: List<String>): Maybe<List<SummaryAndResult>>

    /**
     * MIN compares text, so it gives the earliest time only when every stored timestamp sorts as a
     * string.
     */
    @Query("SELECT MIN(timestamp) FROM result_summary")
    fun selectFirstResultSummaryTimestamp(): Maybe<String>

    @Transaction
    @Query("SELECT * FROM result_summary WHERE id = :summaryId")
    fun selectSummaryAndResult(summaryId: String): Single<SummaryAndResult>
}
