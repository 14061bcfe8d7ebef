/*
 * Opens the legacy tests, batches and passive tables as one Room database on the app's "sk.db"
 * file and shares a single instance. Callers use getInstance, then resultDao for queries.
 */
package com.calvevik.one.core.model.persistence.legacy

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calvevik.one.core.model.persistence.legacy.dao.LegacyResultDao
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyPassiveMetricEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestBatchEntity
import com.calvevik.one.core.model.persistence.legacy.entity.LegacyTestResultEntity

/*
Room database backed by the existing "sk.db" file.
*/
@Database(
    entities = [LegacyTestResultEntity::class, LegacyTestBatchEntity::class, LegacyPassiveMetricEntity::class],
    version = 2
)
internal abstract class LegacyDatabase : RoomDatabase() {

    abstract fun resultDao(): LegacyResultDao

    companion object {

        @Volatile
        private var INSTANCE: LegacyDatabase? = null

        private fun build(context: Context): LegacyDatabase {
            // Keeping the application context stops the singleton from holding an Activity or
            // other short-lived context.
            val appContext = context.applicationContext
            val databaseFile = context.getDatabasePath("sk.db")
            return Room.databaseBuilder(appContext, LegacyDatabase::class.java, "sk.db")
                .createFromFile(databaseFile)
                .build()
        }

        fun getInstance(context: Context): LegacyDatabase =
            INSTANCE ?: synchronized(this) {
                // This second check under the lock lets a thread that waited reuse the instance
                // another thread just built.
                INSTANCE ?: build(context).also { INSTANCE = it }
            }
    }
}
