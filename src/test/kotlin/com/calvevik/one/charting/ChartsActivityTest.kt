/*
 * Drives ChartsActivity under Robolectric over results that storeDownloads puts in the database,
 * and checks the chart pager's pages, the download list and the streaming pie. Each test installs
 * the remote-config defaults before it builds the activity. It then polls with idleUntil, because
 * the charts fill in after setup rather than during it.
 */
package com.calvevik.one.charting

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.charting.presentation.ChartsViewModel
import com.calvevik.one.charting.presentation.fragment.PieChartFragment
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.storeDownloads
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        // The pager must hold seven chart pages. The second test selects page 6 by index, so
        // changing this count also breaks that test.
        assertEquals(7, pager.adapter!!.count)

        // This is a lambda rather than a value, so each poll looks up the first pager child again;
        // the page and its list may not exist until the adapter has laid them out.
        val list = { pager.getChildAt(0)?.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
    }

    @Test
    fun theStreamingPieShowsOnlyTheResultsShownAndNoAverage() {
        installRemoteConfigDefaults()
        val download = storeDownloads(null).single()

        val activity = Robolectric.buildActivity(ChartsActivity::class.java).setup().get()
        // Index 6 is the only thing that ties the selected page to the streaming pie, because the
        // fragment below is found by type and not by position.
        activity.findViewById<ViewPager>(R.id.chart_pager).currentItem = 6
        val pie = { activity.supportFragmentManager.fragments.filterIsInstance<PieChartFragment>().singleOrNull() }
        // When the no-results text is hidden, the pie has received the stored result.
        idleUntil { pie()?.binding?.tvNoResults?.isVisible == false }
        assertFalse(pie()!!.binding.averageContainer.isVisible)

        // A streaming result draws a slice; results without one, shown next, leave the pie empty.
        val data = ViewModelProvider(activity)[ChartsViewModel::class.java].data as MutableLiveData
        // Writing the view model's LiveData directly feeds the pie without touching the database.
        // The copy gets id 2 and a YouTube result carrying a stream quality, so it differs from
        // the stored download.
        data.value = listOf(download.copy(id = 2, youTubeResultEntity = YouTubeResultEntity(streamQuality = "HD")))
        assertEquals(1, pie()!!.binding.pieChart.data.entryCount)
        data.value = listOf(download)
        // With no streaming result, the chart's data is cleared to null rather than left with zero
        // entries.
        assertNull(pie()!!.binding.pieChart.data)
    }
}
