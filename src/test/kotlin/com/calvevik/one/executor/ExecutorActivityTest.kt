/*
 * Runs a download test through ExecutorActivity against StandInServer with NativeEngines loaded.
 * The server is started once for the class and the engines are loaded before each test. The
 * activity is launched with extras for the connection type, the tests to run, and the schedule
 * parsed from the remote-config defaults. The test then polls the UI in order: the server name,
 * the progress view appearing and then disappearing, and finally the unit on the download result.
 */
package com.calvevik.one.executor

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calvevik.engines.NativeEngines
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.executor.presentation.ExecutorActivity
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.standin.StandInServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExecutorActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    @Before
    fun loadEngines() = NativeEngines.load()

    @Test
    fun aDownloadRunsOnTheNearestServerAndShowsItsThroughput() {
        installRemoteConfigDefaults()
        // The schedule is the test_schedule string installed just above, parsed with Gson into the
        // type that the activity's extra carries.
        val schedule = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("test_schedule"), RemoteScheduleConfiguration::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExecutorActivity::class.java)
            .putExtra(ExecutorActivity.EXTRA_CONNECTION_TYPE, ConnectionType.WIFI)
            .putExtra(ExecutorActivity.EXTRA_EXECUTOR_CONFIGURATION, ExecutorConfiguration(false, true, false, false, false))
            .putExtra(ExecutorActivity.EXTRA_REMOTE_SCHEDULE_CONFIGURATION, schedule)

        val controller = Robolectric.buildActivity(ExecutorActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.download_row).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.upload_row).visibility)

        // The run goes to the nearest server of the stand-in's list and ends once the download's
        // result is kept (which waits on this main looper), showing its throughput.
        val server = activity.findViewById<TextView>(R.id.tv_server_value)
        // The first argument to idleUntil is the wait in milliseconds, here 10 000, for the server
        // name to appear.
        idleUntil(10_000) { server.text.toString() == "Oslo" }
        assertEquals("Oslo", server.text.toString())
        val progress = activity.findViewById<View>(R.id.progress_container)
        // The progress view must first appear and then disappear; waiting only for it to be hidden
        // could pass before the run has started.
        idleUntil(10_000) { progress.visibility == View.VISIBLE }
        idleUntil(60_000) { progress.visibility != View.VISIBLE }
        val download = activity.findViewById<View>(R.id.download_row).findViewById<TextView>(R.id.tv_test_result_value)
        assertTrue(download.text.toString(), download.text.endsWith(activity.getString(R.string.mbps_unit)))
        // Pausing, stopping and destroying the activity ends its lifecycle before the next test.
        controller.pause().stop().destroy()
    }
}
