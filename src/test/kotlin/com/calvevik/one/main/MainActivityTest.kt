package com.calvevik.one.main

import android.Manifest
import android.content.Intent
import com.calvevik.one.R
import com.calvevik.one.configuration.presentation.ConfigurationFragment
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.permission.LocationPermissionActivity
import com.calvevik.one.presentation.main.MainActivity
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theAppStartsFromSplashToTheMainScreen() {
        installRemoteConfigDefaults()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil(10_000) { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ConfigurationFragment)
        // With charts included, the drawer offers charts in place of the historical results list.
        assertTrue(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.navigation_charts).isVisible)
        // Location is not granted yet, so its rationale screen follows.
        assertEquals(LocationPermissionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
