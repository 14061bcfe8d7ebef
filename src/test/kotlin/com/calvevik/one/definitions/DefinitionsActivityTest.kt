/*
 * Opens DefinitionsActivity after installing the remote-config defaults, then checks that
 * injection ran and that the latency and download cards are visible.
 */
package com.calvevik.one.definitions

import android.os.Looper
import android.view.View
import com.calvevik.one.definitions.presentation.DefinitionsActivity
import com.calvevik.one.installRemoteConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefinitionsActivityTest {

    @Test
    fun theDefinitionsOfTheScheduledTestsAreShown() {
        // The defaults that Splash installs before any screen reads the schedule.
        installRemoteConfigDefaults()

        val activity = Robolectric.buildActivity(DefinitionsActivity::class.java).setup().get()
        // The looper is idled so that work posted during setup has run before the fields and cards
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Hilt filled the base screen's fields.
        assertNotNull(activity.screenNavigator)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.latency_card).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.download_card).visibility)
    }
}
