/*
 * Maps one row of the batches table, which fetchTestBatchList reads ordered by timestamp.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "batches")
data class LegacyTestBatchEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var timestamp: Long,
    val manual: Int? = null,
)
