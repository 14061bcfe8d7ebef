/*
 * Room entity for one row of result_summary, keyed by the string id. Every other column may be
 * null, and testId stays null until updateTestId fills it. The create factory takes the same six
 * values as the constructor and passes them on by name.
 */
package com.calvevik.one.core.data.result.cache.summary

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "result_summary")
data class ResultSummaryEntity(
    @PrimaryKey val id: String,
    val testId: String?,
    val timestamp: String?,
    val intendedSubmissionCategory: String?,
    val actualSubmissionCategory: String?,
    val deviceId: String?
) {
    companion object {
        fun create(
            id: String,
            testId: String?,
            timestamp: String?,
            intendedSubmissionCategory: String?,
            actualSubmissionCategory: String?,
            deviceId: String?
        ) = ResultSummaryEntity(
            id = id,
            testId = testId,
            timestamp = timestamp,
            intendedSubmissionCategory = intendedSubmissionCategory,
            actualSubmissionCategory = actualSubmissionCategory,
            deviceId = deviceId
        )
    }
}
