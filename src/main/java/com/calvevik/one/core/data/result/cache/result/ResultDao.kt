/*
 * Declares the Room inserts for result rows; both abort on a primary-key clash, so a repeated
 * summary id fails.
 */
package com.calvevik.one.core.data.result.cache.result

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface ResultDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(resultEntity: ResultEntity): Long

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertResults(results: List<ResultEntity>): List<Long>
}
