package com.calvevik.android.model.location.huawei

import android.content.Context
import com.calvevik.android.model.location.delegate.LocationDelegate

/**
 * Huawei devices without Google services: the platform's location providers feed the local store
 * through the same LocationDelegate, observed for the life of the process.
 */
class HuaweiLocationProviderImpl(context: Context) : HuaweiLocationProvider {

    private val locationDelegate = LocationDelegate(context)

    override fun startLocationProvider() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { locationDelegate.observeForever { } }
    }
}
