/*
 * Drives the data-cap screens under Robolectric and reads back what they wrote through
 * DataCapConfigurationStore. The first test opens the cap panel, picks a cap and a reset day, and
 * recreates the activity to check that the day survives. The second test walks the onboarding data
 * screen twice, once with mobile data allowed and once without, and checks the stored flag and
 * where each path leads.
 */
package com.calvevik.one.datacap

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ResetDay
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.datacap.presentation.DataCapActivity
import com.calvevik.one.shownTexts
import com.calvevik.one.onboarding.presentation.DataSettingsActivity
import com.calvevik.one.onboarding.presentation.OnboardingDataSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataCapSettingsTest {

    /**
     * This is a getter rather than a stored value, so each read builds a fresh store that sees
     * what the activity has just written.
     */
    private val store get() = DataCapConfigurationStore(RuntimeEnvironment.getApplication())

    @Test
    fun choosingACapStoresIt() {
        val controller = Robolectric.buildActivity(DataCapActivity::class.java).setup()
        val activity = controller.get()
        val panel = activity.findViewById<RadioGroup>(com.calvevik.one.R.id.data_cap_panel)
        // The cap panel starts collapsed, and clicking its header expands it.
        assertEquals(View.GONE, panel.visibility)

        activity.findViewById<View>(com.calvevik.one.R.id.data_cap_header).performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        // The radio button ids are taken to be the cap's ordinal plus one, so the button for
        // CAP_500MB is picked by that id. Reordering DataCap or the buttons breaks this line.
        panel.check(DataCap.CAP_500MB.ordinal + 1)
        // Idling runs the posted handlers before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DataCap.CAP_500MB.capValue, store.getConfiguration().dataCapValue)

        // A reset day picked before the screen turns is the one it shows after.
        activity.onResetDaySelected(ResetDay.fromValue(10))
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity as a configuration change does, and get
        // returns the new instance.
        val turned = controller.recreate().get()
        // shownTexts collects the texts under the header, and 10 must be among them.
        assertTrue("10" in turned.findViewById<View>(com.calvevik.one.R.id.reset_day_header).shownTexts())
    }

    @Test
    fun onboardingAsksForMobileDataThenItsCap() {
        val allowed = Robolectric.buildActivity(OnboardingDataSettingsActivity::class.java).setup().get()
        // The proxy is clicked before Next on this path only, which allows mobile data, so the cap
        // is enabled and DataSettingsActivity is started next.
        allowed.findViewById<View>(com.calvevik.one.R.id.interaction_proxy).performClick()
        allowed.findViewById<View>(com.calvevik.one.R.id.next_button).performClick()
        assertTrue(store.getConfiguration().dataCapEnabled)
        assertEquals(DataSettingsActivity::class.java.name, shadowOf(allowed).nextStartedActivity.component!!.className)

        // Without mobile data there is no cap to set: onboarding ends here.
        val refused = Robolectric.buildActivity(OnboardingDataSettingsActivity::class.java).setup().get()
        // Here Next is clicked with nothing chosen. That leaves the cap off, records onboarding as
        // seen and finishes the activity.
        refused.findViewById<View>(com.calvevik.one.R.id.next_button).performClick()
        assertFalse(store.getConfiguration().dataCapEnabled)
        assertTrue(OnboardingConfigurationStore(RuntimeEnvironment.getApplication()).getOnboardingSeen())
        assertTrue(refused.isFinishing)
    }
}
