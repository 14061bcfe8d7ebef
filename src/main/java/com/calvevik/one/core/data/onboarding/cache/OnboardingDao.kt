/*
 * Room data access interface for the onboardingGate table: bulk insert, queries for all rows or
 * only incomplete rows, and a completed-flag update keyed by gate type.
 */
package com.calvevik.one.core.data.onboarding.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvevik.one.core.model.domain.OnboardingGateType
import io.reactivex.Maybe

@Dao
interface OnboardingDao {
    /**
     * REPLACE overwrites any stored row with the same gate type, so storing gates again resets
     * their order, required and completed values; one row id is returned per input.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(onboardingGates: List<OnboardingGateEntity>): List<Long>

    @Query("SELECT * FROM onboardingGate")
    fun select(): Maybe<List<OnboardingGateEntity>>

    @Query("SELECT * FROM onboardingGate where completed = 0")
    fun selectIncomplete(): Maybe<List<OnboardingGateEntity>>

    /**
     * Returns the number of rows updated, which is zero when no gate of that type is stored.
     */
    @Query("UPDATE onboardingGate SET completed =:completed WHERE type = :gateType")
    fun setCompleted(gateType: OnboardingGateType, completed: Boolean): Int
}
