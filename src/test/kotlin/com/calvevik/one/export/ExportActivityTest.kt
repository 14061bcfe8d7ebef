/*
 * Exports the stored results by email through ExportActivity and opens the archive that it writes.
 * One submitted download is stored, the email option and export are clicked, and the test waits
 * for a chooser intent. It then checks the shared URI's provider authority, the two entries in the
 * zip and the download figure in the JSON.
 */
package com.calvevik.one.export

import android.content.Intent
import android.view.View
import com.calvevik.one.export.presentation.ExportActivity
import com.calvevik.one.idleUntil
import com.calvevik.one.storeDownloads
import com.calvevik.standin.StandInServer
import com.google.gson.JsonParser
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun allResultsAreZippedAndSharedByEmail() {
        storeDownloads(null, submitted = true)

        val activity = Robolectric.buildActivity(ExportActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rb_email).performClick()
        activity.findViewById<View>(R.id.tv_export).performClick()

        // The archive is written on the IO dispatcher, then handed to the mail chooser.
        var chooser: Intent? = null
        // nextStartedActivity hands back each started intent once and null after that, so the
        // elvis keeps the intent found on an earlier poll.
        idleUntil {
            // The storage permission request made on opening comes first.
            chooser = shadowOf(activity).nextStartedActivity ?: chooser
            chooser?.action == Intent.ACTION_CHOOSER
        }
        val started = chooser!!
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.calvevik.one.provider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // The archive is found by its export_ prefix in the external cache; single fails if more
        // than one export file is there.
        val archive = activity.externalCacheDir!!.listFiles()!!.single { it.name.startsWith("export_") }
        // Each entry's bytes are read in turn as text and keyed by the entry name;
        // generateSequence stops at the first null nextEntry.
        val entries = ZipInputStream(archive.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.map { entry -> entry.name to zip.readBytes().decodeToString() }.toMap()
        }
        assertEquals(setOf("results.json", "results.csv"), entries.keys)
        // A header and the one stored result; the JSON carries its figures from the stored submission.
        assertEquals(2, entries.getValue("results.csv").trim().lines().size)
        // The first element of the JSON array is the stored result, and its tests.download object
        // holds the throughput.
        val download = JsonParser.parseString(entries.getValue("results.json")).asJsonArray[0].asJsonObject
            .getAsJsonObject("tests").getAsJsonObject("download")
        assertEquals(1_250_000, download.get("throughput").asInt)
    }
}
