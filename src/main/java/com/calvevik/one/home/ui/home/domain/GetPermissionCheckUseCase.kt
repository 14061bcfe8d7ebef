/*
 * Builds the location-permission event for a module from the app's permission status and, when
 * permission is granted, from whether device location services are on. Each branch wraps an
 * already built event in Single.just, so the service check and the config read run when invoke is
 * called, not on subscription. Because of this, the caller's subscribeOn does not move that work.
 * The required flag always comes from the remote config boolean requires_location_permission.
 */
package com.calvevik.one.home.ui.home.domain

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.home.ui.home.domain.model.PermissionStatusEvent
import com.calvevik.one.home.ui.home.domain.model.SettingsToLaunch
import io.reactivex.Single

class GetPermissionCheckUseCase(
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig,
) {

    operator fun invoke(locationPermissionStatus: PermissionStatus?, initiatedModule: Module): Single<PermissionStatusEvent> {
        return when (locationPermissionStatus) {
            // A granted permission still gives granted=false when location services are off, and
            // the event then points to the location settings. For example, with services off the
            // event has granted false and settingsToLaunch LOCATION.
            PermissionStatus.PERMISSION_GRANTED -> {
                val isOn = isDeviceLocationServiceEnabled()
                Single.just(
                    PermissionStatusEvent(
                        granted = isOn,
                        required = remoteConfig.getBoolean("requires_location_permission"),
                        initiatedModule,
                        settingsToLaunch = if (!isOn) SettingsToLaunch.LOCATION else null
                    )
                )
            }
            // A denied permission points the user to the app's settings screen.
            PermissionStatus.PERMISSION_DENIED -> {
                Single.just(
                    PermissionStatusEvent(
                        granted = false,
                        required = remoteConfig.getBoolean("requires_location_permission"),
                        initiatedModule,
                        settingsToLaunch = SettingsToLaunch.APP
                    )
                )
            }
            else -> {
                // Any other status, including none, is treated as not granted
                Single.just(
                    PermissionStatusEvent(
                        granted = false,
                        required = remoteConfig.getBoolean("requires_location_permission"),
                        initiatedModule,
                        settingsToLaunch = SettingsToLaunch.APP
                    )
                )
            }
        }
    }

    /**
     * On API 28 and above, this asks LocationManager directly. Older versions read the secure
     * LOCATION_MODE setting, which defaults to LOCATION_MODE_OFF when it is missing, so any mode
     * other than off counts as enabled.
     */
    private fun isDeviceLocationServiceEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= 28) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled
        } else {
            val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }
}
