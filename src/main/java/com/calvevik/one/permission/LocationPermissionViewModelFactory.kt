/*
 * Lets a ViewModelProvider build LocationPermissionViewModel with its permission state and screen
 * name, which a default factory cannot supply.
 */
package com.calvevik.one.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationPermissionViewModelFactory(
    private val locationPermissionState: ILocationPermissionState,
    private val screenName: String,
) : ViewModelProvider.Factory {
    /**
     * Always builds a LocationPermissionViewModel whatever modelClass is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a caller asking for another type gets a ClassCastException
        // where it uses the result.
        return LocationPermissionViewModel(locationPermissionState, screenName) as T
    }
}
