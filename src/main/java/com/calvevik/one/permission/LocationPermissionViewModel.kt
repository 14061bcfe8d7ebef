package com.calvevik.one.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calvevik.one.core.base.SingleLiveEvent
import com.calvevik.one.core.model.state.PermissionStatus

/**
 * Steps through the location flow of one screen: the rationale, then the request, then (where the
 * app may use background location) the background rationale and request. What was shown is kept
 * in the permission state, so each step is offered once.
 */
class LocationPermissionViewModel(
    private val permissionState: ILocationPermissionState,
    private val screenName: String,
) : ViewModel() {

    private val _showLocationPermissionRationale = SingleLiveEvent<Boolean>()
    val showLocationPermissionRationale: LiveData<Boolean> = _showLocationPermissionRationale

    private val _showLocationPermissionRequest = SingleLiveEvent<PermissionStatus>()
    val showLocationPermissionRequest: LiveData<PermissionStatus> = _showLocationPermissionRequest

    private val _showBackgroundPermissionRationale = SingleLiveEvent<Boolean>()
    val showBackgroundPermissionRationale: LiveData<Boolean> = _showBackgroundPermissionRationale

    private val _permissionRationaleShown = SingleLiveEvent<Boolean>()
    val permissionRationaleShown: LiveData<Boolean> = _permissionRationaleShown

    private val _finishPermissionScreen = SingleLiveEvent<Boolean>()
    val finishPermissionScreen: LiveData<Boolean> = _finishPermissionScreen

    private fun finishPermissionScreen() {
        _finishPermissionScreen.value = true
    }

    /**
     * Each creation of the screen may show the request once more, unless the user turned it down.
     */
    fun onCreate(screenName: String) {
        permissionState.permissionRequestShownReset(screenName)
    }

    /**
     * Emits the next step for the two statuses and returns whether location permission is held.
     */
    fun checkPermission(locationStatus: PermissionStatus, backgroundStatus: PermissionStatus): Boolean {
        if (locationStatus != PermissionStatus.PERMISSION_GRANTED) {
            permissionState.onBackgroundPermissionReset(screenName)
            when {
                !permissionState.wasPermissionRationaleShown(screenName) -> _showLocationPermissionRationale.value = true
                permissionState.canShowPermissionRequest(screenName) ->
                    _showLocationPermissionRequest.value = PermissionStatus.SHOULD_ASK_PERMISSION
                else -> finishPermissionScreen()
            }
            return false
        }
        when {
            backgroundStatus == PermissionStatus.PERMISSION_GRANTED ||
                backgroundStatus == PermissionStatus.DO_NOT__ASK_PERMISSION ||
                !permissionState.canShowBackgroundPermissionRequest(screenName) -> finishPermissionScreen()
            !permissionState.wasBackgroundPermissionRationaleShown(screenName) -> _showBackgroundPermissionRationale.value = true
            else -> _showLocationPermissionRequest.value = PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
        }
        return true
    }

    /**
     * An accepted rationale leads on to the request; a refused one closes the screen.
     */
    fun onPermissionRationaleSeen(accepted: Boolean) {
        permissionState.onPermissionRationaleSeen(screenName, accepted)
        if (accepted) _permissionRationaleShown.value = true else finishPermissionScreen()
    }

    fun onBackgroundPermissionRationaleSeen(positive: Boolean) {
        permissionState.onBackgroundPermissionRationaleSeen(screenName, positive)
        if (positive) {
            _showLocationPermissionRequest.value = PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION
        } else {
            finishPermissionScreen()
        }
    }

    fun onPermissionRequestShown() {
        permissionState.onPermissionRequestShown(screenName)
    }

    fun onBackgroundPermissionRequestShown() {
        permissionState.onBackgroundPermissionRequestShown(screenName)
    }

    /**
     * After the location request is granted, the background rationale follows where it may still be
     * shown; a refusal is recorded. Every other outcome closes the screen.
     */
    fun onPermissionRequestResult(permissions: Array<out String>, grantResults: IntArray) {
        val granted = permissions.indices.any {
            permissions[it] == Manifest.permission.ACCESS_FINE_LOCATION &&
                grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED
        }
        when {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION in permissions -> finishPermissionScreen()
            granted && permissionState.canShowBackgroundPermissionRequest(screenName) &&
                !permissionState.wasBackgroundPermissionRationaleShown(screenName) ->
                _showBackgroundPermissionRationale.value = true
            else -> {
                if (!granted) permissionState.onForegroundPermissionRejected(screenName)
                finishPermissionScreen()
            }
        }
    }
}
