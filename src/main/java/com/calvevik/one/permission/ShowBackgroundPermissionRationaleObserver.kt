/*
 * Observes a Boolean and, when it is true and the API level is at least Q, asks the helper to show
 * the background location rationale.
 */
package com.calvevik.one.permission

import android.os.Build
import androidx.lifecycle.Observer

class ShowBackgroundPermissionRationaleObserver(
    private val locationBackgroundPermissionRationaleHelper: ILocationBackgroundPermissionRationaleHelper,
    private val buildVersion: Int = Build.VERSION.SDK_INT
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && buildVersion >= Build.VERSION_CODES.Q) {
            locationBackgroundPermissionRationaleHelper.showRationale()
        }
    }
}
