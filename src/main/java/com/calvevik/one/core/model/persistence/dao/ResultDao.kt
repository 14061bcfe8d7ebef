/*
 * Declares the blocking queries on result_entity: an insert that replaces a clashing row and
 * returns the new row id, reads of one row by id, of every row in id order or of the newest
 * scheduled row, and a delete of every row.
 */
package com.calvevik.one.core.model.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvevik.one.core.model.persistence.entity.ResultEntity

@Dao
interface ResultDao {

    /** Returns the new row's local_id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(result: ResultEntity): Long

    @Query("SELECT * FROM result_entity ORDER BY local_id")
    fun loadAll(): List<ResultEntity>

    @Query("SELECT * FROM result_entity WHERE local_id = :id")
    fun loadById(id: Long): ResultEntity?

    @Query("SELECT * FROM result_entity WHERE is_scheduled = 1 ORDER BY local_id DESC LIMIT 1")
    fun loadLastScheduled(): ResultEntity?

    /** Returns the number of rows removed. */
    @Query("DELETE FROM result_entity")
    fun deleteAll(): Int
}
