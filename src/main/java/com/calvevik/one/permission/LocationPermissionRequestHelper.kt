package com.calvevik.one.permission

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.calvevik.one.core.ext.PermissionRequestCode
import java.lang.ref.WeakReference

/**
 * The activity is held weakly; once it is collected, requests are dropped. Results come back to the
 * activity's onRequestPermissionsResult under codes 100 (location) and 101 (background).
 */
class LocationPermissionRequestHelper(activity: AppCompatActivity) : ILocationPermissionRequestHelper {

    private val activity: WeakReference<AppCompatActivity?> = WeakReference(activity)

    override fun requestLocationPermission() {
        activity.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                PermissionRequestCode.LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun requestBackgroundPermission() {
        activity.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                PermissionRequestCode.BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }
}
