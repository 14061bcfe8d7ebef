/*
 * Tests the location permission flow through LocationPermissionActivity opened for the MAIN
 * screen, through BackgroundLocationPermissionActivity, and through LocationPermissionViewModel
 * checked directly. Accepting the rationale requests fine and coarse location and leads to the
 * background screen. Declining finishes without a request, and a later check through the view
 * model finishes instead of asking again. The view models are built on
 * ILocationPermissionState.getInstance, so they see the choices made on the screens.
 */
package com.calvevik.one.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.calvevik.one.core.model.state.PermissionStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationPermissionActivityTest {

    /**
     * Builds the activity with KEY_SCREEN_NAME set to MAIN.
     */
    private fun open() = Robolectric.buildActivity(
        LocationPermissionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocationPermissionActivity::class.java)
            .putExtra(LocationPermissionActivity.KEY_SCREEN_NAME, ILocationPermissionState.ScreenName.MAIN)
    ).setup().get()

    @Test
    fun acceptingTheRationaleRequestsLocationThenLeadsToTheBackgroundRationale() {
        val activity = open()

        activity.findViewById<TextView>(R.id.permission_positive).performClick()

        val request = shadowOf(activity).lastRequestedPermission
        // The request code must be 100, and the result below is sent back with that same code.
        assertEquals(100, request.requestCode)
        assertArrayEquals(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions
        )

        // The grant is delivered by calling onRequestPermissionsResult by hand, because
        // Robolectric shows no dialog that could be answered.
        activity.onRequestPermissionsResult(100, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))

        assertEquals(
            BackgroundLocationPermissionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedRationaleOrRequestIsNotAskedAgain() {
        val declined = open()
        declined.findViewById<TextView>(R.id.permission_negative).performClick()
        assertNull(shadowOf(declined).lastRequestedPermission)
        assertTrue(declined.isFinishing)

        // A later check, as the main screen makes it, closes the flow instead of asking again.
        val model = LocationPermissionViewModel(ILocationPermissionState.getInstance(declined), ILocationPermissionState.ScreenName.MAIN)
        // These observers throw, so any emission of a rationale or a request fails the test at
        // once.
        model.showLocationPermissionRationale.observeForever { throw AssertionError("rationale shown again") }
        model.showLocationPermissionRequest.observeForever { throw AssertionError("request shown") }
        var finished = false
        model.finishPermissionScreen.observeForever { finished = true }
        // With both statuses denied, checkPermission returns false and only emits the finish
        // event.
        assertFalse(model.checkPermission(PermissionStatus.PERMISSION_DENIED, PermissionStatus.PERMISSION_DENIED))
        assertTrue(finished)
    }

    @Test
    fun backgroundLocationIsOfferedOnceAndNotAfterARefusal() {
        val app = RuntimeEnvironment.getApplication()
        val main = ILocationPermissionState.ScreenName.MAIN
        val model = LocationPermissionViewModel(ILocationPermissionState.getInstance(app), main)
        var rationale = false
        // The background rationale flag is recorded from the observer so that it can be reset and
        // checked again later.
        model.showBackgroundPermissionRationale.observeForever { rationale = it }
        // Location is held but background location is not: its rationale comes first.
        assertTrue(model.checkPermission(PermissionStatus.PERMISSION_GRANTED, PermissionStatus.PERMISSION_DENIED))
        assertTrue(rationale)

        // The background screen receives MAIN under the literal key KEY_SCREEN_NAME.
        val screen = Robolectric.buildActivity(
            BackgroundLocationPermissionActivity::class.java,
            Intent(app, BackgroundLocationPermissionActivity::class.java).putExtra("KEY_SCREEN_NAME", main)
        ).setup().get()
        screen.findViewById<TextView>(R.id.permission_negative).performClick()
        assertTrue(screen.isFinishing)

        var asked: PermissionStatus? = null
        model.showLocationPermissionRequest.observeForever { asked = it }
        rationale = false
        // After the refusal on the background screen, the same statuses bring neither the
        // rationale nor a request, although checkPermission still returns true.
        assertTrue(model.checkPermission(PermissionStatus.PERMISSION_GRANTED, PermissionStatus.PERMISSION_DENIED))
        assertFalse(rationale)
        assertNull(asked)
    }
}
