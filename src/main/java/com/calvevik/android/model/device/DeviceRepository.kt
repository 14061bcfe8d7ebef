/*
 * Declares lookups of the device download limit, each returned as an RxJava Single, and a
 * companion that hands out one shared implementation per process.
 */
package com.calvevik.android.model.device

import android.content.Context
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single

interface DeviceRepository {

    /**
     * Checks if device's download speed limit has been hit
     */
    fun checkIfDeviceLimitHit(
        model: String,
        deviceDownloadBytesSec: Int,
    ): Single<Boolean>

    /**
     * Returns the download limit applied for this device model
     */
    fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody>

    companion object {

        // Volatile, so a thread that skips the lock in instance() still sees a fully published
        // value.
        @Volatile
        private var instance: DeviceRepository? = null

        @JvmStatic
        fun instance(context: Context): DeviceRepository {
            // Lazily creates and caches the shared instance
            return instance ?: synchronized(this) {
                // This second null check inside the lock stops two threads that both saw null from
                // building two repositories. The first one to build stores its repository through
                // also.
                instance ?: run {
                    val clientBuilder = ClientBuilder.instance(context)
                    val localStore = LocalStore.instance(context)
                    DeviceRepositoryImpl(RealSpeedApiRequester(clientBuilder, localStore))
                        .also { instance = it }
                }
            }
        }
    }
}
