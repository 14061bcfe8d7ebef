/*
 * Stores two flags in SharedPreferences, one for the rationale being shown and one for the
 * permission request being shown. Together they decide whether the request may be shown.
 */
package com.calvevik.one.permission

import android.content.SharedPreferences

class PhonePermissionState(private val sharedPreferences: SharedPreferences) :
    IPhonePermissionState {

    companion object {
        const val KEY_RATIONALE_SHOWN = "KEY_RATIONALE_SHOWN"
        const val KEY_REQUEST_SHOWN = "KEY_REQUEST_SHOWN"
    }

    override fun canShowPermissionRequest(): Boolean {
        // For example, with the rationale flag true and the request flag false this returns true.
        // After onPermissionRequestShown it is false for good.
        return wasPermissionRationaleShown() && !wasPermissionRequestShown()
    }

    override fun onPermissionRationaleSeen(accepted: Boolean) {
        // The flag is set to true whatever accepted is.
        sharedPreferences.edit().putBoolean(KEY_RATIONALE_SHOWN, true).apply()
    }

    override fun onPermissionRequestShown() {
        sharedPreferences.edit().putBoolean(KEY_REQUEST_SHOWN, true).apply()
    }

    override fun wasPermissionRationaleShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_RATIONALE_SHOWN, false)
    }

    override fun wasPermissionRequestShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_REQUEST_SHOWN, false)
    }

}
