/*
 * Declares one call that starts the location provider.
 */
package com.calvevik.android.model.location.huawei

interface HuaweiLocationProvider {
    fun startLocationProvider()
}
