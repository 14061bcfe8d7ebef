/*
 * Declares Room access to test conditions: insert replaces any row with the same key and returns
 * its row id, and select reads at most one row.
 */
package com.calvevik.one.core.data.testCondition.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface TestConditionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(testConditionEntity: TestConditionEntity): Long

    /**
     * Completes empty until conditions have been stored.
     */
    @Query("SELECT * FROM TestConditionEntity LIMIT 1")
    fun select(): Maybe<TestConditionEntity>
}
