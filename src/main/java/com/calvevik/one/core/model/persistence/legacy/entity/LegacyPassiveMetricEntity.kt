/*
 * Maps one row of the passive table: a named metric with its timestamp, optional value and type,
 * tied to a batch through batch_id.
 */
package com.calvevik.one.core.model.persistence.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "passive")
data class LegacyPassiveMetricEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Long? = null,
    var metric: String,
    var timestamp: Long,
    var value: String? = null,
    var type: String? = null,
    @ColumnInfo(name = "batch_id")
    var batchId: Long? = null
)
