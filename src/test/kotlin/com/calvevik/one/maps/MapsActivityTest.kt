/*
 * Stores one download with a location and one without, then checks that MapsActivity's result list
 * holds only the located one under its day header and hides the no-data text.
 */
package com.calvevik.one.maps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.idleUntil
import com.calvevik.one.maps.presentation.MapsActivity
import com.calvevik.one.storeDownloads
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsActivityTest {

    @Test
    fun onlyResultsWithALocationAreListedUnderTheMap() {
        // Each argument gives one stored download its coordinates, or no location when it is null.
        storeDownloads(59.9 to 10.7, null)

        val activity = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.map_result_recycler)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // A day header and the one result that has a location.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_data).visibility)
    }
}
