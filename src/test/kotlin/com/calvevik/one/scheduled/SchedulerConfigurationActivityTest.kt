/*
 * Switches scheduled tests on in SchedulerConfigurationActivity and checks both effects: the
 * stored configuration and the unique work queued with WorkManager.
 */
package com.calvevik.one.scheduled

import android.os.Looper
import android.view.View
import androidx.work.WorkManager
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationActivity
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
class SchedulerConfigurationActivityTest {

    @Test
    fun turningScheduledTestsOnStoresAndSchedulesThem() {
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication()
        // Confirms the switch starts off, so the true read later can only come from the click.
        assertFalse(SchedulerConfigurationStore(app).getConfiguration().enabled)

        val activity = Robolectric.buildActivity(SchedulerConfigurationActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.switch_scheduled_test).performClick()
        // Runs the main looper's pending tasks so the click's effects are done before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(SchedulerConfigurationStore(app).getConfiguration().enabled)
        // get() blocks on WorkManager's future; exactly one entry means a single unique work is
        // queued under that name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sk::background::test::executor").get()
        assertEquals(1, work.size)
        // Wi-Fi only is off by default, so roaming can be edited.
        assertTrue(activity.findViewById<View>(R.id.scv_constraint_roaming).isEnabled)
    }
}
