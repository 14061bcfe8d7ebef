/*
 * Requests the phone permission through the requestPhonePermission extension on an activity it
 * holds only weakly.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.ext.requestPhonePermission
import java.lang.ref.WeakReference

class PhonePermissionRequestHelper(activity: AppCompatActivity) : IPhonePermissionRequestHelper {

    /**
     * Once the activity has been collected, get returns null and requestPermission does nothing.
     */
    private var activity: WeakReference<AppCompatActivity?> = WeakReference(activity)

    override fun requestPermission() {
        activity.get()?.let {
            it.requestPhonePermission()
        }
    }

}
