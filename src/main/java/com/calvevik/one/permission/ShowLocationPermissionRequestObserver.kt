/*
 * Turns each PermissionStatus change into the matching location permission request.
 * SHOULD_ASK_PERMISSION fires onPermissionRequestShown and then the foreground request.
 * SHOULD_ASK_BACKGROUND_PERMISSION asks for background access only from Android Q up, and makes
 * the foreground request below that. Every other status is ignored.
 */
package com.calvevik.one.permission

import android.os.Build
import androidx.lifecycle.Observer
import com.calvevik.one.core.model.state.PermissionStatus

class ShowLocationPermissionRequestObserver internal constructor(
    private val locationPermissionRequestHelper: ILocationPermissionRequestHelper,
    private val onPermissionRequestShown: () -> Unit = {},
    private val onBackGroundPermissionRequestShown: () -> Unit,
    private val buildVersion: Int = Build.VERSION.SDK_INT,
) : Observer<PermissionStatus> {

    override fun onChanged(permissionStatus: PermissionStatus) {
        when (permissionStatus) {
            PermissionStatus.SHOULD_ASK_PERMISSION -> {
                onPermissionRequestShown()
                locationPermissionRequestHelper.requestLocationPermission()
            }
            PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION -> {
                // buildVersion defaults to the running SDK level, so passing 28 sends this status
                // down the else path and skips the background callback.
                if (buildVersion >= Build.VERSION_CODES.Q) {
                    onBackGroundPermissionRequestShown()
                    locationPermissionRequestHelper.requestBackgroundPermission()
                } else {
                    locationPermissionRequestHelper.requestLocationPermission()
                }
            }
            else -> {}
        }
    }
}
