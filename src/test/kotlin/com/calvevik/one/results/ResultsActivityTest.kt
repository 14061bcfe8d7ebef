package com.calvevik.one.results

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.presentation.ResultsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {

    @Test
    fun storedResultsAreListedByDayAndOpenTheirDetails() {
        val app = RuntimeEnvironment.getApplication() as App
        val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
        val stored = runBlocking {
            ResultRepository(app.database).run {
                // The database outlives a test in this process; start from an empty one.
                clearResultsTable()
                insertResult(
                    ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                    TestResultsImpl("1234").apply { isCached = false; set(DOWNLOAD, download) }, null, null
                )
            }
        }

        val activity = Robolectric.buildActivity(ResultsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_results)
        // The results are read on the IO dispatcher and listed on the main thread.
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_data).visibility)

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ResultDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(stored.id, details.getLongExtra(ResultDetailsActivity.EXTRA_RESULT_ID, -1))
    }
}
