/*
 * Exposes a single read-only permission status. newInstance builds a BackgroundLocationPermission
 * for an activity and screen name, leaving its other dependencies at their defaults.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.model.state.PermissionStatus

interface IBackgroundLocationPermission {

    companion object {
        fun newInstance(appCompatActivity: AppCompatActivity, screenName: String): IBackgroundLocationPermission {
            return BackgroundLocationPermission(appCompatActivity, screenName)
        }
    }

    val status: PermissionStatus
}
