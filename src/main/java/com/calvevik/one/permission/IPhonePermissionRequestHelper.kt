/*
 * Declares one phone permission request action plus a factory returning the concrete helper bound
 * to a given activity.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface IPhonePermissionRequestHelper {

    fun requestPermission()

    companion object {

        fun newInstance(activity: AppCompatActivity): IPhonePermissionRequestHelper {
            return PhonePermissionRequestHelper(
                activity
            )
        }
    }
}
