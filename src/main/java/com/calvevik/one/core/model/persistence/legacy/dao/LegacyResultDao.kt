/*
 * Declares the suspend queries Room generates for the legacy tables. Batches are listed newest
 * first, and a batch id selects that batch's tests and passive metrics or deletes the batch.
 */
package com.calvevik.one.core.model.persistence.legacy.dao

import androidx.room.Dao
import androidx.room.Query
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyPassiveMetricEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestBatchEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestResultEntity

@Dao
internal interface LegacyResultDao {
    /**
     * A null batchId binds as NULL, and batch_id = NULL matches no row, so the list comes back
     * empty; the same holds for fetchPassiveMetrics.
     */
    @Query("SELECT * FROM tests WHERE batch_id = :batchId")
    suspend fun fetchTestResults(batchId: Long?): List<LegacyTestResultEntity>

    @Query("SELECT id, timestamp, manual FROM batches ORDER BY timestamp DESC")
    suspend fun fetchTestBatchList(): List<LegacyTestBatchEntity>

    @Query("SELECT id, batch_id, metric, timestamp, value, type FROM passive WHERE batch_id = :batchId")
    suspend fun fetchPassiveMetrics(batchId: Long?): List<LegacyPassiveMetricEntity>

    @Query("DELETE FROM batches WHERE id = :batchId")
    suspend fun deleteBatchItem(batchId: Long?): Int

    @Query("SELECT COUNT(*) FROM tests")
    suspend fun fetchCount(): Long
}
