package com.calvevik.one.presentation.main2

import com.calvevik.one.R
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivity2Test {

    @Test
    fun opensWithTheRemoteMenuAndTheFirstOnboardingGate() {
        installRemoteConfigDefaults()

        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        idleUntil { menu.size() > 0 && activity.supportFragmentManager.findFragmentById(R.id.fragment_container) != null }

        assertEquals(listOf("Home", "Test", "Results", "Map", "Settings"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // The data-limits gate is the first incomplete onboarding gate, so it opens before home.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DataLimitOptionsFragment)
    }
}
