/*
 * Lists one stored download result in ResultsActivity and follows a tap on it to
 * ResultDetailsActivity, checking that the stored id travels in the intent's extra.
 */
package com.calvevik.one.results

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvevik.one.idleUntil
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.presentation.ResultsActivity
import com.calvevik.one.storeDownloads
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {

    @Test
    fun storedResultsAreListedByDayAndOpenTheirDetails() {
        // single() fails the test unless exactly one result was stored, which the item count below
        // relies on.
        val stored = storeDownloads(null).single()

        val activity = Robolectric.buildActivity(ResultsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_results)
        // The results are read on the IO dispatcher and listed on the main thread.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // One result gives two list items, consistent with a day entry ahead of the result itself;
        // position 1 is the result clicked below.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_no_data).visibility)

        // The list is measured and laid out by hand so that view holders exist; without it
        // findViewHolderForAdapterPosition would return null and the !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ResultDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(stored.id, details.getLongExtra(ResultDetailsActivity.EXTRA_RESULT_ID, -1))
    }
}
