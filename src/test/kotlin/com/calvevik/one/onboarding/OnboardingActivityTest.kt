/*
 * Steps OnboardingActivity through every OnboardingPage with its Next button. It checks each
 * page's text in enum order, checks that the activity stays open until the last Next, and checks
 * that it finishes after that.
 */
package com.calvevik.one.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calvevik.one.onboarding.model.OnboardingPage
import com.calvevik.one.onboarding.presentation.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun nextWalksThePagesInOrderAndTheLastOneCloses() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.findViewById<TextView>(R.id.tv_page)
        val next = activity.findViewById<View>(R.id.btn_next)

        // entries keeps declaration order, so the enum order must match the screen's order. Each
        // click is followed by idling so that the next page is shown before its text is read.
        OnboardingPage.entries.forEach {
            assertEquals(activity.getString(it.textResId), page.text.toString())
            assertFalse(activity.isFinishing)
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
    }
}
