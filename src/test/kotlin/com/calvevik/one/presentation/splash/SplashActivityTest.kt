package com.calvevik.one.presentation.splash

import android.content.Intent
import android.widget.TextView
import com.calvevik.forceupdateui.ForceAppUpdateActivity
import com.calvevik.one.R
import com.calvevik.one.idleUntil
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.standin.StandInServer
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Splash fetches Remote Config from the stand-in at every start, and its update check reads what it got. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() = StandInServer.ensureRunning()
    }

    /** As on a new install: Firebase keeps its app, and so Remote Config's last fetch, in statics that outlive a test. */
    @Before
    fun newInstall() {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun defaultsAgain() = StandInServer.setRemoteConfig(emptyMap())

    private lateinit var splash: SplashActivity

    /** Starts Splash as the launcher does; gives its status and the screen it opens. */
    private fun start(): Pair<String, Intent> {
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil(20_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        return splash.findViewById<TextView>(R.id.tv_status).text.toString() to next!!
    }

    /** Sets the update config on the server; a start fetches and activates it, and the next start's update check reads it. */
    private fun startsAfterSetting(updateConfig: String): Pair<String, Intent> {
        StandInServer.setRemoteConfig(mapOf("app_update_config" to updateConfig))
        assertEquals("Configuration loaded", start().first)
        return start()
    }

    @Test
    fun aDueUpdateSetOnTheServerTakesSplashToTheForcedUpdate() {
        val (status, next) = startsAfterSetting("""{"date": "2020-01-01 00:00+0000", "minVersion": "9.0.0", "priority": 1, "interval": 0}""")

        assertEquals("Configuration loaded", status)
        assertEquals(ForceAppUpdateActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(ForceAppUpdateActivity::class.java, next).setup()
    }

    @Test
    fun anUpdateNotDueYetTakesSplashToTheMainScreen() {
        val (status, next) = startsAfterSetting("""{"date": "2999-01-01 00:00+0000", "minVersion": "9.0.0", "priority": 1, "interval": 0}""")

        assertEquals("Configuration loaded", status)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Back from the main screen leaves the app instead of returning to a spent splash.
        assertTrue(splash.isFinishing)
    }
}
