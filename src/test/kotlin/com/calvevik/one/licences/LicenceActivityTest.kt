/*
 * Opens LicenceActivity and checks that the OkHttp row in its licence list names Apache License
 * 2.0.
 */
package com.calvevik.one.licences

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.calvevik.one.licences.presentation.LicenceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicenceActivityTest {

    @Test
    fun theLicencesOfTheLibrariesAreListed() {
        val activity = Robolectric.buildActivity(LicenceActivity::class.java).setup().get()
        val container = activity.findViewById<LinearLayout>(R.id.licence_container)
        // The list fills after setup, so the loop sleeps and idles the main looper until rows
        // appear or five seconds pass. If no rows appear, the single lookup below fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (container.childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val rows = (0 until container.childCount).map { container.getChildAt(it) }
        // single also fails if OkHttp is listed more than once.
        val okHttp = rows.single { it.findViewById<TextView>(R.id.lib_name).text.toString() == "OkHttp" }
        assertEquals("Apache License 2.0", okHttp.findViewById<TextView>(R.id.lib_licence).text.toString())
    }
}
