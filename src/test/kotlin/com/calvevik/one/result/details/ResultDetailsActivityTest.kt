/*
 * Stores one result through ResultRepository and opens ResultDetailsActivity on its id, checking
 * how each measurement row is shown. The result carries a download and an upload measurement and
 * nothing else. That one result therefore covers three cases: a row with a value, a row shown as
 * failed, and a row left out.
 */
package com.calvevik.one.result.details

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.UPLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.idleUntil
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResultDetailsActivityTest {

    @Test
    fun aStoredResultOpensWithItsMeasurements() {
        val app = RuntimeEnvironment.getApplication() as App
        val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
        val upload = HttpResult(null, null, null, "host", 0, 1, 4, 10, 1, 100, 0, 0)
        // insertResult is suspending, so runBlocking waits for it; the returned entity's id is the
        // only link the activity gets to the stored row.
        val stored = runBlocking {
            ResultRepository(app.database).insertResult(
                ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                TestResultsImpl("1234").apply { isCached = false; set(DOWNLOAD, download); set(UPLOAD, upload) },
                null, null
            )
        }
        val intent = Intent(app, ResultDetailsActivity::class.java)
            .putExtra(ResultDetailsActivity.EXTRA_RESULT_ID, stored.id)

        val activity = Robolectric.buildActivity(ResultDetailsActivity::class.java, intent).setup().get()
        // The value view is searched inside download_row, since every row reuses the
        // tv_test_result_value id.
        val value = activity.findViewById<View>(R.id.download_row).findViewById<TextView>(R.id.tv_test_result_value)
        // The result is read on the IO dispatcher and shown on the main thread.
        idleUntil { value.text.isNotEmpty() }

        assertTrue(value.text.toString().startsWith("10.0"))
        val uploadRow = activity.findViewById<View>(R.id.upload_row)
        // The upload measurement with zero figures still gets a visible row, whose value is the
        // failed text instead of a number.
        assertEquals(View.VISIBLE, uploadRow.visibility)
        assertEquals(activity.getString(R.string.failed), uploadRow.findViewById<TextView>(R.id.tv_test_result_value).text.toString())
        // No latency measurement was set on the results, and that row is hidden instead of shown
        // empty.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.latency_row).visibility)
    }
}
