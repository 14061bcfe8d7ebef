/*
 * LiveData's onActive and onInactive bracket the platform subscription. The first observer starts
 * updates from every enabled provider, seeded with each provider's last fix, and the last observer
 * leaving removes them. Every fix, cached or live, goes through store, which writes it to
 * LocalStore before posting it.
 */
package com.calvevik.android.model.location.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.util.toUTCString

/**
 * The device's location while observed: each fix from the platform's providers is kept in the
 * SDK's local store, where the agent reads it, and handed to the observers.
 */
class LocationDelegate(context: Context) : LiveData<Location>() {

    private val store = LocalStore(context)
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * One listener serves all providers, so a single removeUpdates call stops them all.
     */
    private val locationListener = LocationListener { location -> store(location) }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        locationManager.getProviders(true).forEach { provider ->
            locationManager.getLastKnownLocation(provider)?.let { store(it) }
            // Asks each provider for fixes about every 5 s whatever the distance moved, delivered
            // on the main looper.
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
        }
    }

    override fun onInactive() {
        locationManager.removeUpdates(locationListener)
    }

    private fun store(location: Location) {
        store.putLatitude(location.latitude.toString())
        store.putLongitude(location.longitude.toString())
        store.putHorizontalAccuracy(location.accuracy)
        store.putVerticalAccuracy(location.verticalAccuracyMeters)
        store.putSpeed(location.speed)
        store.putSpeedAccuracy(location.speedAccuracyMetersPerSecond)
        store.putLatLngTime(location.time.toUTCString())
        // postValue hands the fix to observers on the main thread, after the store writes.
        postValue(location)
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 5_000L
    }
}
