package com.calvevik.one.settings

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.R
import com.calvevik.one.application.App
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.openSetting
import com.calvevik.one.shownTexts
import com.calvevik.one.storeDownloads
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The V2 settings pages, each opened from its row of the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun aRangeExportWritesOnlyTheResultsOfItsDates() {
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication() as App
        val older = storeDownloads(null, null).last()
        // The second result was measured a year ago; both start on today's date.
        app.database.openHelper.writableDatabase.execSQL("UPDATE result_entity SET local_date_time = ? WHERE local_id = ?",
            arrayOf<Any>("2025-12-18T10:00:00+00:00", older.id!!))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val export = openMainActivity2().openSetting("Data export").requireView()

        export.findViewById<View>(R.id.rbExportRange).performClick()
        val dates = export.findViewById<RecyclerView>(R.id.recyclerDateRange)
        idleUntil { dates.childCount == 2 }
        assertEquals(listOf("Start date", "End date"), (0 until 2).map { dates.getChildAt(it).shownTexts().first() })
        export.findViewById<View>(R.id.btnSave).performClick()
        val zip = File(app.filesDir, "output/results.zip")
        idleUntil { zip.exists() }

        val csv = ZipInputStream(zip.inputStream()).use { stream ->
            generateSequence { stream.nextEntry }.first { it.name.endsWith(".csv") }.let { stream.readBytes().decodeToString() }
        }
        // A header and today's result.
        assertEquals(csv, 2, csv.trim().lines().size)
    }
}
