/*
 * Room database that holds results, result summaries, test conditions, onboarding gates and
 * contacts, with one DAO accessor per entity. Converters maps the onboarding gate enum column to
 * and from text.
 */
package com.calvevik.one.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.calvevik.one.core.data.contact.cache.ContactDao
import com.calvevik.one.core.data.contact.cache.ContactEntity
import com.calvevik.one.core.data.onboarding.cache.OnboardingDao
import com.calvevik.one.core.data.onboarding.cache.OnboardingGateEntity
import com.calvevik.one.core.data.result.cache.result.ResultDao
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDao
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.testCondition.cache.TestConditionDao
import com.calvevik.one.core.data.testCondition.cache.TestConditionEntity

/**
 * Raising the version without a migration triggers the destructive fallback set in DatabaseModule,
 * wiping all five tables.
 */
@Database(entities = [
    ResultEntity::class,
    TestConditionEntity::class,
    OnboardingGateEntity::class,
    ContactEntity::class,
    ResultSummaryEntity::class
], version = 7)
/**
 * Registered for the whole database, so every entity and DAO can use these conversions.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun resultDao(): ResultDao
    abstract fun testConditionsDao(): TestConditionDao
    abstract fun onboardingDao(): OnboardingDao
    abstract fun contactDao(): ContactDao
    abstract fun resultSummaryDao(): ResultSummaryDao

}
