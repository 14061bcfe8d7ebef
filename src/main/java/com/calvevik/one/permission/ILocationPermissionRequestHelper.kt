/*
 * Declares the two location permission request actions and a factory that returns the concrete
 * helper bound to a given activity.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface ILocationPermissionRequestHelper {

    fun requestLocationPermission()

    fun requestBackgroundPermission()

    companion object {

        fun newInstance(activity: AppCompatActivity): ILocationPermissionRequestHelper {
            return LocationPermissionRequestHelper(
                activity
            )
        }
    }
}
