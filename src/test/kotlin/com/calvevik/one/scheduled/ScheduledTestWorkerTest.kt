/*
 * Runs ScheduledTestWorker once against the server started before the class, then follows its
 * result from the database to its notification and the details screen. The scheduler configuration
 * is stored first. The worker must report success, and the kept result must have a download
 * throughput above zero. Tapping the notification's saved intent opens ResultDetailsActivity,
 * whose header click reveals the server's name.
 */
package com.calvevik.one.scheduled

import android.Manifest
import android.app.NotificationManager
import android.view.View
import androidx.work.ListenableWorker
import com.calvevik.engines.NativeEngines
import com.calvevik.one.R
import com.calvevik.one.application.App
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.runWorker
import com.calvevik.one.scheduled.service.ScheduledTestWorker
import com.calvevik.one.shownTexts
import com.calvevik.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledTestWorkerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Test
    fun aScheduledRunMeasuresAndKeepsItsResult() {
        // The engines are loaded before the worker starts any measurement.
        NativeEngines.load()
        installRemoteConfigDefaults()
        val app = RuntimeEnvironment.getApplication() as App
        // Without this grant the notification read below could be missing, and last() would throw
        // on an empty list.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SchedulerConfigurationStore(app).putConfiguration(
            ScheduledConfiguration(true, false, true, false, false, false, false, true, false, false, true, null))
        // WorkManager's configuration makes it as it always did.
        val outcome = runWorker(ScheduledTestWorker::class.java.name)

        assertEquals(ListenableWorker.Result.success(), outcome)
        // The !! fails the test if no scheduled result was stored, before its throughput is
        // checked.
        val kept = runBlocking { ResultRepository(app.database).loadLastScheduledResult() }!!
        assertTrue(kept.downloadResultEntity!!.throughput!! > 0)
        // Its notification opens it; the device had no location, so the server shows without a distance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The notification's PendingIntent is unwrapped to the Intent it was built from, and that
        // intent is used to open the details screen directly.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent).savedIntent
        val details = Robolectric.buildActivity(ResultDetailsActivity::class.java, tap).setup().get()
        // The server name is waited for after the click, and the failure message lists every shown
        // text.
        details.findViewById<View>(R.id.header_view).performClick()
        idleUntil { "Oslo" in details.window.decorView.shownTexts() }
        assertTrue(details.window.decorView.shownTexts().toString(), "Oslo" in details.window.decorView.shownTexts())
    }
}
