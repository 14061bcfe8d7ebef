/*
 * Robolectric tests that drive MainActivity2 through its first start and through its connectivity
 * banner. The first test installs the Remote Config defaults and checks the bottom menu. It then
 * passes each onboarding screen in the order it appears, acting on each one, and reads back what
 * each screen stored. Last, it starts a second activity that must open straight on home. The
 * second test replaces the active network's capabilities and broadcasts the change, so the
 * banner's visibility follows each switch of transport.
 */
package com.calvevik.one.presentation.main2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import com.calvevik.one.R
import com.calvevik.one.appDatabase
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.idleUntil
import com.calvevik.one.installRemoteConfigDefaults
import com.calvevik.one.openMainActivity2
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.screen
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class MainActivity2Test {

    @Test
    fun opensWithTheRemoteMenuThenEachOnboardingGateInOrderKeepingItsChoice() {
        // Set up before the activity is built, so the activity starts with these values already in
        // place.
        installRemoteConfigDefaults()

        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Right after setup the menu can still be empty and the first screen can lack a view, so
        // both are waited for; asserting the titles sooner could see zero items.
        idleUntil { menu.size() > 0 && activity.screen()?.view != null }
        assertEquals(listOf("Home", "Test", "Results", "Map", "Settings"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        // The gates of onboarding_config in their order: data limits, contact details, scheduler.
        assertTrue(activity.screen() is DataLimitOptionsFragment)
        // Keeping the limit is what later leaves CAP_100MB in DataCapConfigurationStore, checked
        // after the last gate.
        activity.findViewById<View>(R.id.btnKeepLimit).performClick()
        idleUntil { activity.screen()?.view != null && activity.screen() is DataSharingFragment }
        activity.findViewById<EditText>(R.id.txtFirstName).setText("Ann")
        activity.findViewById<EditText>(R.id.txtLastName).setText("Lee")
        activity.findViewById<EditText>(R.id.txtEmail).setText("ann@example.com")
        // The fields are filled before the confirmation box and Save, so the ContactEntity row
        // read below holds exactly these values.
        activity.findViewById<View>(R.id.cbConfirmDetails).performClick()
        activity.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { activity.screen()?.view != null && activity.screen() is SchedulerOptionsFragment }
        activity.findViewById<View>(R.id.btnAccept).performClick()
        idleUntil { activity.screen() is HomeFragment }
        assertTrue(activity.screen() is HomeFragment)

        // Each gate's choice is read back from where it is kept: the data cap from its store, the
        // contact from the database, where moveToFirst fails the test if no row was written.
        assertEquals(DataCap.CAP_100MB.capValue, DataCapConfigurationStore(activity).getConfiguration().dataCapValue)
        appDatabase().query("SELECT first_name, email FROM ContactEntity", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("Ann" to "ann@example.com", it.getString(0) to it.getString(1))
        }
        // Every gate is kept as passed: the next start opens home.
        val again = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // screen() can be null until the first fragment is attached, so only that is waited for
        // before checking which fragment the new activity shows.
        idleUntil { again.screen() != null }
        assertTrue(again.screen() is HomeFragment)
    }

    @Test
    fun theBannerAsksForMobileDataOnWifiAndHidesOnMobileData() {
        installRemoteConfigDefaults()
        val activity = openMainActivity2()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // connect gives the current active network capabilities holding only the given transport,
        // then broadcasts CONNECTIVITY_ACTION so listeners in the activity are told of the change.
        fun connect(transport: Int) {
            val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // isShown is true only when the banner and every ancestor are visible, so it follows the
        // banner as the user sees it.
        val banner = activity.findViewById<View>(R.id.viewSwitchMobileData)

        connect(NetworkCapabilities.TRANSPORT_WIFI)
        idleUntil { banner.isShown }
        assertTrue(banner.isShown)
        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        idleUntil { !banner.isShown }
        assertTrue(!banner.isShown)
    }
}
