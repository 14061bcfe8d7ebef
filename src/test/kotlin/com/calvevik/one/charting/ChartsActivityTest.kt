package com.calvevik.one.charting

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.storeDownloads
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartsActivityTest {

    @Test
    fun theDownloadChartListsThisWeeksResults() {
        installRemoteConfigDefaults()
        storeDownloads(null)

        val activity = Robolectric.buildActivity(ChartsActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.chart_pager)
        assertEquals(7, pager.adapter!!.count)

        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
    }
}
