/*
 * Starts the phone permission request only when the status is SHOULD_ASK_PERMISSION and
 * requiresPhonePermission() is true. PERMISSION_DENIED and every other status return without doing
 * anything.
 */
package com.calvevik.one.permission

import androidx.lifecycle.Observer
import com.calvevik.one.core.model.state.PermissionStatus

class ShowPhonePermissionRequestObserver internal constructor(
    private val phonePermissionRequestHelper: IPhonePermissionRequestHelper,
    private val onPhonePermissionRequestShown: IPhonePermissionRequestShownHandler,
) : Observer<PermissionStatus> {

    override fun onChanged(permissionStatus: PermissionStatus) {
        when (permissionStatus) {
            PermissionStatus.PERMISSION_DENIED -> return
            PermissionStatus.SHOULD_ASK_PERMISSION ->
                if (requiresPhonePermission()) {
                    // The shown-handler is told first, so it runs before the helper makes the
                    // request.
                    onPhonePermissionRequestShown.onPhonePermissionRationaleShown()
                    phonePermissionRequestHelper.requestPermission()
                }
            else -> return
        }
    }
}
