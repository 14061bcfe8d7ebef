/*
 * A contract with a single showRationale call. newInstance returns the concrete
 * LocationBackgroundPermissionRationaleHelper and passes screenName before activity, the reverse
 * of its own parameter order.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface ILocationBackgroundPermissionRationaleHelper {

    companion object {
        fun newInstance(
            activity: AppCompatActivity,
            screenName: String
        ): LocationBackgroundPermissionRationaleHelper {
            return LocationBackgroundPermissionRationaleHelper(screenName, activity)
        }
    }

    fun showRationale()
}
