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
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExecutorActivityTest {

    @Before
    fun loadEngines() = NativeEngines.load()

    @Test
    fun withoutAServerListTheRunStartsOnTheConfiguredServer() {
        installRemoteConfigDefaults()
        val schedule = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("test_schedule"), RemoteScheduleConfiguration::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExecutorActivity::class.java)
            .putExtra(ExecutorActivity.EXTRA_CONNECTION_TYPE, ConnectionType.WIFI)
            .putExtra(ExecutorActivity.EXTRA_EXECUTOR_CONFIGURATION, ExecutorConfiguration(false, true, false, false, false))
            .putExtra(ExecutorActivity.EXTRA_REMOTE_SCHEDULE_CONFIGURATION, schedule)

        val controller = Robolectric.buildActivity(ExecutorActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.download_row).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.upload_row).visibility)

        // The server list can't be had here; with fail-over the download still starts, on the
        // speedtest_config host.
        val server = activity.findViewById<TextView>(R.id.tv_server_value)
        idleUntil(10_000) { server.text.toString() == activity.getString(R.string.empty_server) }
        assertEquals(activity.getString(R.string.empty_server), server.text.toString())
        val spinner = activity.findViewById<View>(R.id.download_row).findViewById<View>(R.id.test_progressbar)
        idleUntil(10_000) { spinner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, spinner.visibility)
        // Leaving the screen cancels the run, which frees the SDK's shared engine for other tests.
        controller.pause().stop().destroy()
    }
}
