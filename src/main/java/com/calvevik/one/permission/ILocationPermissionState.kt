/*
 * Defines per-screen bookkeeping for foreground and background location prompts. It records
 * whether a rationale or system request was shown and whether another may be shown, with event
 * methods that record each step. The companion factory fills in a background-availability flag and
 * a private preferences file, then hands both to the concrete state class.
 */
package com.calvevik.one.permission

import android.content.Context
import android.content.SharedPreferences

import com.calvevik.one.core.base.BaseApplication

interface ILocationPermissionState {

    /**
     * Screen keys passed as screenName to every query and event method below.
     */
    object ScreenName {
        const val MAIN = "MAIN"
        const val OTHER = "OTHER"
    }

    fun canShowPermissionRequest(screenName: String): Boolean

    fun canShowBackgroundPermissionRequest(screenName: String): Boolean

    fun wasPermissionRationaleShown(screenName: String): Boolean

    fun wasPermissionRequestShown(screenName: String): Boolean

    fun wasBackgroundPermissionRationaleShown(screenName: String): Boolean

    fun wasBackgroundPermissionRequestShown(screenName: String): Boolean

    fun onPermissionRationaleSeen(screenName: String, accepted: Boolean)

    fun onBackgroundPermissionRationaleSeen(screenName: String, positive: Boolean)

    fun onPermissionRequestShown(screenName: String)

    fun onBackgroundPermissionRequestShown(screenName: String)

    fun onBackgroundPermissionReset(screenName: String)

    fun onForegroundPermissionRejected(screenName: String)

    fun permissionRequestShownReset(screenName: String)

    companion object {

        // Both defaults come from context. The flag default casts the application context to
        // BaseApplication, so it throws if the app is another type.
        fun getInstance(
            context: Context,
            backgroundLocationPermissionAvailble: Boolean = (context.applicationContext as BaseApplication).backgroundPermissionAvailable,
            sharedPreferences: SharedPreferences = context.getSharedPreferences("LOCATION_PERMISSION_PREFS", Context.MODE_PRIVATE),
        ): ILocationPermissionState {
            return LocationPermissionState.getInstance(
                backgroundLocationPermissionAvailble,
                sharedPreferences,
            )
        }
    }
}
