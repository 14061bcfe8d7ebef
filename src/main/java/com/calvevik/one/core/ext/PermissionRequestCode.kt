/*
 * Distinct request codes for the location, background location and phone permission requests, so
 * each result can be matched to the request that made it.
 */
package com.calvevik.one.core.ext

object PermissionRequestCode {
    const val LOCATION_PERMISSION_REQUEST_CODE = 100
    const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 101
    const val PHONE_PERMISSION_REQUEST_CODE = 102
}
