/*
 * Reports whether fine location permission is currently granted, checking again on every call.
 */
package com.calvevik.android.model.state.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calvevik.android.model.state.IPermissionProvider

class PermissionProvider(private val context: Context) : IPermissionProvider {
    override fun isLocationPermissionGranted(): Boolean {
        // Uses the application context, so the provider never holds an Activity; a grant of coarse
        // location only returns false.
        return ContextCompat.checkSelfPermission(
            context.applicationContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
