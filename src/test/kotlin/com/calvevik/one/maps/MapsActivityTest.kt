package com.calvevik.one.maps

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.maps.presentation.MapsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {

    @Test
    fun onlyResultsWithALocationAreListedUnderTheMap() {
        val app = RuntimeEnvironment.getApplication() as App
        val download = HttpResult(null, null, null, "host", 1, 0, 4, 10, 1, 100, 2_000_000, 1_250_000)
        runBlocking {
            ResultRepository(app.database).run {
                // The database outlives a test in this process; start from an empty one.
                clearResultsTable()
                insertResult(
                    ConnectionType.WIFI, "home", "isp", false, "h:::Oslo:::3",
                    TestResultsImpl("1").apply { isCached = false; set(DOWNLOAD, download) }, 59.9, 10.7
                )
                insertResult(
                    ConnectionType.MOBILE, "4G", "isp", false, "h:::Oslo:::3",
                    TestResultsImpl("2").apply { isCached = false; set(DOWNLOAD, download) }, null, null
                )
            }
        }

        val activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.map_result_recycler)
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A day header and the one result that has a location.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_data).visibility)
    }
}
