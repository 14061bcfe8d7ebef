/*
 * Observes a Boolean and, when it is true, opens LocationPermissionActivity with the given screen
 * name as an extra. It uses an activity held only weakly.
 */
package com.calvevik.one.permission

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class ShowLocationPermissionRationaleObserver(
    activity: AppCompatActivity,
    private val screenName: String
) : Observer<Boolean> {

    private var activity: WeakReference<AppCompatActivity> = WeakReference(activity)

    override fun onChanged(showIt: Boolean) {
        // If the activity has been collected, the event is dropped.
        activity.get()?.let {
            if (showIt) {
                val intent = Intent(it, LocationPermissionActivity::class.java)
                // The screen name travels under the KEY_SCREEN_NAME extra.
                intent.putExtra("KEY_SCREEN_NAME", screenName)
                it.startActivity(intent)
            }
        }
    }

}
