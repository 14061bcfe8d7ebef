/*
 * Checks that DashboardActivity, opened with no login, adds an AuthorizationFragment under that
 * tag and shows the fragment container.
 */
package com.calvevik.one.dashboard

import android.os.Looper
import android.view.View
import com.calvevik.one.authorization.presentation.AuthorizationFragment
import com.calvevik.one.dashboard.presentation.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    @Test
    fun withoutALoginTheDashboardAsksForOne() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Idling the main looper lets posted fragment transactions run before the fragment manager
        // is queried.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("AuthorizationFragment") is AuthorizationFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragment_container).visibility)
    }
}
