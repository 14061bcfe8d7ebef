/*
 * Holds the one Room database of stored results, result.db. getInstance builds it on first use
 * under a lock, registering the five migrations that carry older files up to version 6. Room
 * locates the ResultDatabase_Impl subclass by name and serves resultDao from it.
 */
package com.calvevik.one.core.model.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calvevik.one.core.model.persistence.dao.ResultDao
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.persistence.migration.ResultDatabaseMigration

/**
 * The V1 results database; version 6 is the target of the last migration in
 * ResultDatabaseMigration.
 */
@Database(entities = [ResultEntity::class], version = 6)
abstract class ResultDatabase : RoomDatabase() {

    abstract fun resultDao(): ResultDao

    companion object {
        private const val NAME = "result.db"

        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: ResultDatabase? = null

        /**
         * The application context keeps the database from holding an activity alive.
         */
        private fun build(context: Context): ResultDatabase =
            Room.databaseBuilder(context.applicationContext, ResultDatabase::class.java, NAME)
                .addMigrations(
                    ResultDatabaseMigration.MIGRATION_1_2,
                    ResultDatabaseMigration.MIGRATION_2_3,
                    ResultDatabaseMigration.MIGRATION_3_4,
                    ResultDatabaseMigration.MIGRATION_4_5,
                    ResultDatabaseMigration.MIGRATION_5_6
                )
                .build()

        fun getInstance(context: Context): ResultDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so that two racing first callers build only one
                // database.
                INSTANCE ?: build(context).also { INSTANCE = it }
            }
    }
}
