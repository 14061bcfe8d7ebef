/*
 * Maps one row of the tests table. Rows are grouped by batch_id, which fetchTestResults filters
 * on, and only type and timestamp are non-null.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tests")
data class LegacyTestResultEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var type: String,
    var timestamp: Long,
    var location: String? = null,
    var success: Int? = null,
    var result: Double? = null,
    @ColumnInfo(name = "batch_id")
    var batchId: Long? = null,
)
