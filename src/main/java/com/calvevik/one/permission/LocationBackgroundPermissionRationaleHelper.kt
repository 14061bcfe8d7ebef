/*
 * Shows the background location rationale by starting BackgroundLocationPermissionActivity with
 * the screen name as an extra.
 */
package com.calvevik.one.permission

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

class LocationBackgroundPermissionRationaleHelper(
    private val screenName: String,
    activity: AppCompatActivity
) : ILocationBackgroundPermissionRationaleHelper {

    /**
     * A weak reference does not keep the activity alive; once it is collected, showRationale does
     * nothing.
     */
    private val activity = WeakReference(activity)

    override fun showRationale() {
        activity.get()?.let {
            val intent = Intent(it, BackgroundLocationPermissionActivity::class.java)
            intent.putExtra("KEY_SCREEN_NAME", screenName)
            it.startActivity(intent)
        }
    }
}
