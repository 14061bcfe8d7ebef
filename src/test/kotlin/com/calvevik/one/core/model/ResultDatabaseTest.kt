/*
 * Exercises the Room-backed ResultDatabase under Robolectric. The first test writes two runs
 * through ResultRepository, reads them back, checks how connection types, measurements and absent
 * parts are mapped, and then clears the table. The second test builds an old-version file by hand
 * from the table Room itself creates, lets Room migrate the file on open, and reads the row back.
 * The database helper registers the migration chain from version 1 to 6, so a file at any of those
 * versions can be opened.
 */
package com.calvevik.one.core.model

import android.content.ContentValues
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.migration.ResultDatabaseMigration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultDatabaseTest {

    /**
     * The cast to App gives access to the app's database property, which the first test hands to
     * ResultRepository.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun aStoredRunReadsBackWithItsMeasurementsAndClears() = runBlocking {
        // The body runs inside runBlocking so that the repository's suspending calls can be made
        // from a plain test method.
        val repository = ResultRepository(app.database)
        val download = HttpResult("2026-01-02T10:00:00", null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
        val latency = LatencyResult(null, null, null, "host", 1, 0, 0, 160, 0, 10, 200, 190, 2500, 12_345, 4.2)
        // The same TestResultsImpl, with server id 1234 and uuid run-1, is stored twice. The set
        // calls attach only the download and latency measurements, so upload stays unset.
        val results = TestResultsImpl("1234").apply {
            uuid = "run-1"; isCached = false; set(DOWNLOAD, download); set(LATENCY, latency)
        }

        // The two inserts differ in connection type, label, the boolean flag and the coordinates.
        // The assertions below expect the second insert to be the last scheduled result.
        repository.insertResult(ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3", results, 59.9, 10.7)
        val stored = repository.insertResult(ConnectionType.MOBILE, "4G", "isp", true, "h:::Oslo:::3", results, null, null)
        val last = repository.loadLastScheduledResult()!!

        // Matching ids show that the scheduled lookup returned the second row and not the first.
        assertEquals(stored.id, last.id)
        // Connection types are stored as lowercase labels: MOBILE reads back as mobile and WIFI as
        // wi-fi.
        assertEquals("mobile", last.connectionType)
        assertEquals("run-1", last.uuid)
        assertEquals("1234", last.serverId)
        // The expected strings come from the entities' formatting helpers, given 3 as their
        // argument, applied to the figures passed to HttpResult and LatencyResult above.
        assertEquals("10.0", last.downloadResultEntity!!.getFormattedThroughput(3))
        assertEquals(true, last.latencyResultEntity!!.success)
        assertEquals(5.0, last.latencyResultEntity!!.packetLoss!!, 1e-9)
        assertEquals("12.3", last.latencyResultEntity!!.getFormattedLatency(3))
        // A measurement that did not run reads back as null, not as an empty part.
        assertNull(last.uploadResultEntity)
        // This relies on the first entry of loadAllResults being the Wi-Fi run that was inserted
        // first.
        assertEquals("wi-fi", repository.loadAllResults()!!.first().connectionType)

        // clearResultsTable reports success with true; afterwards the list is empty rather than
        // null.
        assertTrue(repository.clearResultsTable())
        assertTrue(repository.loadAllResults()!!.isEmpty())
    }

    @Test
    fun anOlderDatabaseMigratesToTheSchemaThatRoomChecks() {
        // The table as this build creates it, less is_legacy, stands for a version 4 database.
        val createSql = database("fresh.db").run {
            // Room's own CREATE statement is read from sqlite_master in a fresh file, so the old
            // table starts from the current column set. The fresh database is closed after the
            // read so that its file is released.
            openHelper.readableDatabase.query("SELECT sql FROM sqlite_master WHERE name = 'result_entity'")
                .use { it.moveToFirst(); it.getString(0) }.also { close() }
        }
        // The file is opened with plain SQLite rather than Room, so rows and the version are
        // written without running any Room migration or validation.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null).use { db ->
            db.execSQL(createSql)
            db.insert("result_entity", null, ContentValues().apply {
                // Only a few columns are filled; the others are left unset.
                put("local_id", 7); put("is_cached", 0); put("is_scheduled", 1); put("uuid", "old")
                put("download_throughput", 2_000_000); put("download_success", 1)
            })
            // Setting the version to 4 makes Room run the registered migrations from 4 onward the
            // next time the file is opened through it.
            db.version = 4
        }

        // Room runs 4→5 and 5→6, then fails to open if the rebuilt table differs from its schema.
        val row = database("old.db").resultDao().loadLastScheduled()!!

        // The local_id column comes back as the entity's id, and the download columns regroup into
        // downloadResultEntity, which shows that the migrations kept the row's data.
        assertEquals(7L, row.id)
        assertEquals("old", row.uuid)
        assertEquals(2_000_000, row.downloadResultEntity!!.throughput)
        // A YouTube part with none of its columns set reads back as null.
        assertNull(row.youTubeResultEntity)
    }

    /**
     * Each call builds a separate Room database on the named file. Main-thread queries are allowed
     * so that the migration test can query without a coroutine.
     */
    private fun database(name: String) = Room.databaseBuilder(app, ResultDatabase::class.java, name)
        .addMigrations(
            ResultDatabaseMigration.MIGRATION_1_2, ResultDatabaseMigration.MIGRATION_2_3,
            ResultDatabaseMigration.MIGRATION_3_4, ResultDatabaseMigration.MIGRATION_4_5,
            ResultDatabaseMigration.MIGRATION_5_6
        )
        .allowMainThreadQueries()
        .build()
}
