package com.calvevik.one.export

import android.content.Intent
import android.os.Looper
import android.view.View
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.export.presentation.ExportActivity
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportActivityTest {

    @Test
    fun allResultsAreZippedAndSharedByEmail() {
        val app = RuntimeEnvironment.getApplication() as App
        val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
        runBlocking {
            ResultRepository(app.database).run {
                // The database outlives a test in this process; start from an empty one.
                clearResultsTable()
                insertResult(
                    ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                    TestResultsImpl("1234").apply { isCached = false; set(DOWNLOAD, download) }, null, null
                )
            }
        }

        val activity = Robolectric.buildActivity(ExportActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rb_email).performClick()
        activity.findViewById<View>(R.id.tv_export).performClick()

        // The archive is written on the IO dispatcher, then handed to the mail chooser.
        var chooser: Intent? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (chooser?.action != Intent.ACTION_CHOOSER && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // The storage permission request made on opening comes first.
            chooser = shadowOf(activity).nextStartedActivity ?: chooser
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.calvevik.one.provider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        val archive = activity.externalCacheDir!!.listFiles()!!.single { it.name.startsWith("export_") }
        val entries = ZipInputStream(archive.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.map { entry -> entry.name to zip.readBytes().decodeToString() }.toMap()
        }
        assertEquals(setOf("results.json", "results.csv"), entries.keys)
        // A header and the one stored result.
        assertEquals(2, entries.getValue("results.csv").trim().lines().size)
    }
}
