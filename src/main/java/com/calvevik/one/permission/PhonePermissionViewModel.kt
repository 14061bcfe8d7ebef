/*
 * Decides the next phone permission step from a PermissionStatus and the flags kept in
 * IPhonePermissionState. It emits each decision as a LiveData event for the permission activity to
 * act on. checkPermission only does anything while requiresPhonePermission returns true.
 */
package com.calvevik.one.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calvevik.one.core.base.SingleLiveEvent
import com.calvevik.one.core.model.state.PermissionStatus

// The phone permission flow is currently switched off
fun requiresPhonePermission(): Boolean {
    return false
}

class PhonePermissionViewModel(private val permissionState: IPhonePermissionState) : ViewModel() {

    private val _showPermissionRationale = SingleLiveEvent<Boolean>()
    val showPermissionRationale: LiveData<Boolean> = _showPermissionRationale

    private val _showPermissionRequest = SingleLiveEvent<PermissionStatus>()
    val showPermissionRequest: LiveData<PermissionStatus> = _showPermissionRequest

    private val _finishPermissionScreen = SingleLiveEvent<Boolean>()
    val finishPermissionScreen: LiveData<Boolean> = _finishPermissionScreen

    private val _permissionScreenShown = SingleLiveEvent<Boolean>()
    /**
     * The public name differs from its backing field _permissionScreenShown.
     */
    val permissionRationalShown: LiveData<Boolean> = _permissionScreenShown

    private fun finishPermissionScreen() {
        _finishPermissionScreen.value = true
    }

    /**
     * When the status is not granted and the flow is on, three outcomes are possible. If the
     * rationale is unseen, it emits showPermissionRationale true. If the rationale is seen and the
     * request is not yet shown, it emits SHOULD_ASK_PERMISSION. If both have been shown, it
     * finishes. In every other case it emits showPermissionRationale false.
     */
    private fun permissionCheck(permission: PermissionStatus) {

        if ((permission != PermissionStatus.PERMISSION_GRANTED && requiresPhonePermission())) {
            if (permissionState.wasPermissionRationaleShown()) {
                if (permissionState.canShowPermissionRequest()) {
                    _showPermissionRequest.value = PermissionStatus.SHOULD_ASK_PERMISSION
                } else {
                    finishPermissionScreen()
                }
            } else {
                _showPermissionRationale.value = true
            }
        } else {
            _showPermissionRationale.value = false
        }
    }

    /**
     * Only CAN_ASK_PERMISSION and PERMISSION_DENIED reach permissionCheck. Granted, should-ask and
     * other statuses emit nothing.
     */
    fun checkPermission(permission: PermissionStatus) {
        if (requiresPhonePermission()) {
            when (permission) {
                PermissionStatus.PERMISSION_GRANTED -> {
                }
                PermissionStatus.CAN_ASK_PERMISSION -> permissionCheck(permission)
                PermissionStatus.SHOULD_ASK_PERMISSION -> {
                }
                PermissionStatus.PERMISSION_DENIED -> permissionCheck(permission)
                else -> {
                }
            }
        }
    }

    fun onPermissionRationaleSeen() {
        // The flag is saved before finishing, so the next check sees the rationale as shown and
        // can move on to the request.
        permissionState.onPermissionRationaleSeen(true)
        finishPermissionScreen()
    }

    fun onPermissionRequestResult() {
        // The outcome of the request is not examined, and the screen finishes either way.
        finishPermissionScreen()
    }

    fun onPermissionRequestShown() {
        // After this call canShowPermissionRequest returns false, so later checks finish instead
        // of asking again.
        permissionState.onPermissionRequestShown()
    }


}
