/*
 * Works out the background-location permission status for one screen. It combines the platform
 * permission check, the rationale flag and a per-screen record of whether the background request
 * was already shown. The activity is held weakly, so once it is gone the status falls back to
 * DO_NOT__ASK_PERMISSION. The check helper, state store and SDK level are constructor parameters
 * with defaults, so other implementations can be passed in.
 */
package com.calvevik.one.permission

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.model.state.PermissionStatus
import java.lang.ref.WeakReference

class BackgroundLocationPermission(
    appCompatActivity: AppCompatActivity,
    private val screenName: String,
    private val activity: WeakReference<AppCompatActivity?> = WeakReference(appCompatActivity),
    private val locationPermissionState: ILocationPermissionState = ILocationPermissionState.getInstance(appCompatActivity),
    private val permissionCheckHelper: IPermissionCheckHelper = PermissionCheckHelper(),
    private val buildVersion: Int = Build.VERSION.SDK_INT
) : IBackgroundLocationPermission {

    override val status: PermissionStatus
        get() {
            return activity.get()?.run {
                // Background location is a separate permission only from API 29 on
                if (buildVersion < 29) {
                    PermissionStatus.PERMISSION_GRANTED
                } else {
                    // Checks run in order, and granted wins first. If the platform says a
                    // rationale should be shown, the stored flag for screenName decides between
                    // DO_NOT__ASK_PERMISSION and SHOULD_ASK_BACKGROUND_PERMISSION. Otherwise the
                    // status is denied.
                    when {
                        permissionCheckHelper.checkSelfPermission(
                            this,
                            ACCESS_BACKGROUND_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED -> PermissionStatus.PERMISSION_GRANTED
                        permissionCheckHelper.shouldShowRequestPermissionRationale(
                            this,
                            ACCESS_BACKGROUND_LOCATION
                        ) -> {
                            if (locationPermissionState.wasBackgroundPermissionRequestShown(
                                    screenName
                                )
                            ) {
                                PermissionStatus.DO_NOT__ASK_PERMISSION
                            } else {
                                PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
                            }
                        }
                        else -> PermissionStatus.PERMISSION_DENIED
                    }
                }
            } ?: PermissionStatus.DO_NOT__ASK_PERMISSION
        }
}
