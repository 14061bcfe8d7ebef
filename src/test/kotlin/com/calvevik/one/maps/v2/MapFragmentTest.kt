/*
 * Runs the second main activity on a HUAWEI manufacturer with one located download and one without
 * a location. It follows the map tab from its only marker, through the results list, to the result
 * screen showing 10.0.
 */
package com.calvevik.one.maps.v2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.R
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.maps.v2.map.huawei.HuaweiMapFragment
import com.calvevik.one.openMainActivity2
import com.calvevik.one.screen
import com.calvevik.one.shownTexts
import com.calvevik.one.storeDownloads
import com.calvevik.one.tab
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

/** The map tab on a Huawei device (the HMS stand-in); Google's map needs Play services, which this host lacks. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun theMapTabShowsTheLocatedResultsAndAMarkerOpensThem() {
        // Setting the manufacturer to HUAWEI is what makes tab 3 a HuaweiMapFragment, as the check
        // below expects.
        ShadowBuild.setManufacturer("HUAWEI")
        installRemoteConfigDefaults()
        storeDownloads(59.91 to 10.75, null)
        val activity = openMainActivity2()

        assertTrue(activity.tab(3) is HuaweiMapFragment)
        val map = activity.findViewById<ViewGroup>(R.id.map)
        // Markers are added as children of the map view after setup, so the test waits for the
        // first one.
        idleUntil { map.childCount > 0 }
        // One marker: the result without a location is left out.
        assertEquals(1, map.childCount)
        map.getChildAt(0).performClick()
        val results = activity.findViewById<RecyclerView>(R.id.recyclerResults)
        idleUntil { results.childCount > 0 }
        results.getChildAt(0).performClick()
        // Both conditions are needed, because the screen becomes a TestResultsFragment before its
        // view exists.
        idleUntil { activity.screen() is TestResultsFragment && activity.screen()?.view != null }

        assertTrue(activity.screen() is TestResultsFragment)
        // 10.0 is expected on screen as the stored download's formatted figure, and it may appear
        // only after the view has loaded.
        idleUntil { "10.0" in activity.screen()!!.requireView().shownTexts() }
        assertTrue("10.0" in activity.screen()!!.requireView().shownTexts())
    }
}
