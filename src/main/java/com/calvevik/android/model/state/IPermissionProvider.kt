/*
 * Exposes a location-permission check, plus a factory that builds the PermissionProvider
 * implementation from an Android Context.
 */
package com.calvevik.android.model.state

import android.content.Context
import com.calvevik.android.model.state.impl.PermissionProvider

interface IPermissionProvider {

    fun isLocationPermissionGranted(): Boolean

    companion object {
        fun newInstance(context: Context): IPermissionProvider {
            return PermissionProvider(context)
        }
    }
}
