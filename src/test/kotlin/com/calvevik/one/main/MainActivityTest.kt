/*
 * Covers app start-up and the main screen's data-cap warning under Robolectric. The first test
 * follows the intent that Splash starts into MainActivity, then checks the first fragment, the
 * charts menu entry and the location rationale that follows. The second test stores a 5 GB cap and
 * makes the active network cellular. It then delivers the network callback, taps Start and waits
 * for the usage text in the alert area.
 */
package com.calvevik.one.main

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.calvevik.one.R
import com.calvevik.one.configuration.presentation.ConfigurationFragment
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.permission.LocationPermissionActivity
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.shownTexts
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theAppStartsFromSplashToTheMainScreen() {
        installRemoteConfigDefaults()
        // Notification permission is granted beforehand, so only location is left ungranted for
        // the check at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Each poll takes the next started intent and the loop stops on the first one, so Splash
        // must start MainActivity before any other activity.
        idleUntil(10_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // The intent that Splash sent is reused, so MainActivity receives the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ConfigurationFragment)
        // With charts included, the drawer offers charts in place of the historical results list.
        assertTrue(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.navigation_charts).isVisible)
        // Location is not granted yet, so its rationale screen follows.
        assertEquals(LocationPermissionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun startOnMobileDataWithA5GbCapShowsTheUsagePanel() {
        installRemoteConfigDefaults()
        val store = DataCapConfigurationStore(RuntimeEnvironment.getApplication())
        // The cap is turned on at 5 GB by copying the stored configuration, so its other fields
        // stay as they were.
        store.putConfiguration(store.getConfiguration().copy(dataCapEnabled = true, dataCapValue = DataCap.CAP_5GB.capValue))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Capabilities carrying the cellular transport are set on the active network, so the app
        // sees mobile data.
        val cellular = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Start view may be added after setup, so the test waits until it exists.
        idleUntil { main.findViewById<View>(R.id.tv_start_tests) != null }

        // The system tells the screen of its network, and a second later (the button ignores taps within its debounce time) Start is tapped.
        idleUntil { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        // Each registered callback is told that the active network is available, as the system
        // would tell it on connecting.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.tv_start_tests).performClick()
        // The expected text shows the 5 GB cap as 5000 MB.
        idleUntil { "Data used this month: 0 / 5000 MB" in main.findViewById<View>(R.id.alert_delegate).shownTexts() }

        // The assertion message is every text in the window, so a failure shows what was on
        // screen.
        assertTrue(main.window.decorView.shownTexts().toString(), "Data used this month: 0 / 5000 MB" in main.findViewById<View>(R.id.alert_delegate).shownTexts())
    }
}
