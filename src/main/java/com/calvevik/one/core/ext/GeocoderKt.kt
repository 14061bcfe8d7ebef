/*
 * Looks up the first address for a coordinate and passes it to a callback. On Android 13 and later
 * it uses the listener-based lookup; earlier versions use the blocking call.
 */
package com.calvevik.one.core.ext

import android.location.Address
import android.location.Geocoder
import android.os.Build

inline fun Geocoder.getAddress(
    latitude: Double,
    longitude: Double,
    crossinline address: (Address?) -> Unit
) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getFromLocation(
            latitude,
            longitude,
            1
        ) {
            address(it.firstOrNull())
        }
        else -> try {
            @Suppress("DEPRECATION")
            val addresses = this.getFromLocation(latitude, longitude, 1)
            address(addresses?.firstOrNull())
        } catch (exception: Exception) {
            logging.Logger.logThrowable(exception)
            address(null)
        }
    }
}
