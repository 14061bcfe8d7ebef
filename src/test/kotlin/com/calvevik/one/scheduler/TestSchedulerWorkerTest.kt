/*
 * Turns on the scheduled test in Settings, sets its interval and checks the periodic work that
 * WorkManager holds for it. The test then runs the worker class named in that work spec and reads
 * the notification it posts. It follows the notification's tap through
 * ScheduledTestCompleteActivity to MainActivity2, which must show the results page. A WorkManager
 * built from the app's own configuration is installed for this test and removed afterwards.
 */
package com.calvevik.one.scheduler

import android.Manifest
import android.app.NotificationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.calvevik.engines.NativeEngines
import com.calvevik.one.R
import com.calvevik.one.application.App
import com.calvevik.one.idleUntil
import com.calvevik.one.installShortTestSchedule
import com.calvevik.one.openMainActivity2
import com.calvevik.one.openSetting
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.runWorker
import com.calvevik.one.scheduler.activity.ScheduledTestCompleteActivity
import com.calvevik.one.screen
import com.calvevik.one.shownTexts
import com.calvevik.one.testHistory.ui.testResults.TestResultsFragment
import com.calvevik.standin.StandInServer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The V2 scheduled test: set up in Settings → Test scheduler, run by WorkManager, opened from its notification. */
@RunWith(RobolectricTestRunner::class)
class TestSchedulerWorkerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    /**
     * setDelegate(null) drops the instance installed in the test, so later tests get the default
     * WorkManager again.
     */
    @After
    fun ownWorkManagerAgain() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theEnabledScheduleRunsAsWorkManagerRunsItAndItsNotificationOpensTheResult() {
        NativeEngines.load()
        installShortTestSchedule()
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // WorkManager as a new process starts it, with the app's configuration (earlier tests' apps started theirs).
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration, WorkManagerTaskExecutor(app.workManagerConfiguration.taskExecutor)))
        val activity = openMainActivity2()
        activity.openSetting("Test scheduler")

        activity.findViewById<View>(R.id.switchEnableBackgroundTest).performClick()
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerSchedulerConfig)
        // The rows appear only after the switch, and the last one may be off screen until scrolled
        // to.
        idleUntil { rows.childCount > 0 }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        // The interval row shows Every 24 hours before the change; picking position 1 in the
        // dialog that row opens gives the 6 hour interval asserted below.
        idleUntil { (0 until rows.childCount).any { "Every 24 hours" in rows.getChildAt(it).shownTexts() } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Every 24 hours" in it.shownTexts() }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        // The unique work, replaced at each change: the request that it has enqueued.
        fun enqueued(): WorkSpec? {
            // The blocking get() runs on a separate thread that is joined, so spec is set before
            // it is returned; singleOrNull gives null when no work, or more than one, is ENQUEUED.
            var spec: WorkSpec? = null
            thread {
                spec = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Scheduled::Tests").get()
                    .singleOrNull { it.state == WorkInfo.State.ENQUEUED }?.let { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(it.id.toString()) }
            }.join()
            return spec
        }
        // The unique work is replaced at each change, so the wait goes on until the enqueued spec
        // has the new interval: 6 hours is 21_600_000 ms.
        idleUntil { enqueued()?.intervalDuration == TimeUnit.HOURS.toMillis(6) }
        assertEquals(TimeUnit.HOURS.toMillis(6), enqueued()!!.intervalDuration)

        // The enqueued work, as WorkManager makes and runs it: the V2 worker, which only Hilt's factory can make.
        assertEquals(ListenableWorker.Result.success(), runWorker(enqueued()!!.workerClassName))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The notification's tap opens the stored result.
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        // The intent this activity starts next is taken from its shadow and used to open
        // MainActivity2.
        val complete = Robolectric.buildActivity(ScheduledTestCompleteActivity::class.java, tap).setup().get()
        val main = Robolectric.buildActivity(MainActivity2::class.java, shadowOf(complete).nextStartedActivity).setup().get()
        // Waits for the results fragment and for Download among its texts, then checks for Mbps,
        // so the stored measurement is shown with its unit.
        idleUntil { main.screen() is TestResultsFragment && "Download" in main.screen()!!.requireView().shownTexts() }
        assertTrue(main.screen() is TestResultsFragment)
        assertTrue(main.screen()!!.requireView().shownTexts().toString(), "Mbps" in main.screen()!!.requireView().shownTexts())
    }
}
