/*
 * Tracks whether the phone rationale and system request were shown and whether another request may
 * be made, backed by shared preferences.
 */
package com.calvevik.one.permission

import android.content.Context
import android.content.SharedPreferences

interface IPhonePermissionState {

    fun canShowPermissionRequest(): Boolean

    fun wasPermissionRationaleShown(): Boolean

    fun wasPermissionRequestShown(): Boolean

    fun onPermissionRationaleSeen(accepted: Boolean)

    fun onPermissionRequestShown()

    companion object {

        // Defaults to the same preferences file name as the location state.
        fun getInstance(
            context: Context,
            sharedPreferences: SharedPreferences = context.getSharedPreferences("LOCATION_PERMISSION_PREFS", Context.MODE_PRIVATE),
        ): IPhonePermissionState {
            return PhonePermissionState(sharedPreferences)
        }
    }
}
