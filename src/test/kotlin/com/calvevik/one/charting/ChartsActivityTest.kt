package com.calvevik.one.charting

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.metric.TestResultsImpl
import com.calvevik.one.application.App
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartsActivityTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theDownloadChartListsThisWeeksResults() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(com.calvevik.one.R.xml.firebase_remote_config_defaults)
        idleUntil { defaults.isComplete }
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

        val activity = Robolectric.buildActivity(ChartsActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.chart_pager)
        assertEquals(7, pager.adapter!!.count)

        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
    }
}
