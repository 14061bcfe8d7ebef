package com.calvevik.one.core.model

import com.calvevik.android.network.server.Server
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Great-circle distances between the device and a measurement server.
 */
object HaversineDelegate {

    private const val EARTH_RADIUS_KM = 6371.0

    /**
     * Kilometres from the device's stored position to the server; null when either position is
     * unknown or the stored one is not a number.
     */
    fun resolveDistance(target: Server, latitude: String?, longitude: String?): Double? {
        val deviceLatitude = latitude?.toDoubleOrNull() ?: return null
        val deviceLongitude = longitude?.toDoubleOrNull() ?: return null
        val serverLatitude = target.latitude ?: return null
        val serverLongitude = target.longitude ?: return null
        val dLatitude = Math.toRadians(serverLatitude - deviceLatitude)
        val dLongitude = Math.toRadians(serverLongitude - deviceLongitude)
        val a = sin(dLatitude / 2).pow(2) +
            cos(Math.toRadians(deviceLatitude)) * cos(Math.toRadians(serverLatitude)) * sin(dLongitude / 2).pow(2)
        return 2 * EARTH_RADIUS_KM * asin(sqrt(a))
    }
}
