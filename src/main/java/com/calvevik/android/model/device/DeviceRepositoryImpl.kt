/*
 * Implements the device limit lookups by delegating to RealSpeedApiRequester. It reduces one
 * response to a Boolean and logs any error without handling it, so errors still reach subscribers.
 */
package com.calvevik.android.model.device

import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import io.reactivex.rxjava3.core.Single
import logging.Logger

class DeviceRepositoryImpl(
    private val realSpeedApiRequester: RealSpeedApiRequester,
) : DeviceRepository {

    override fun checkIfDeviceLimitHit(
        model: String,
        deviceDownloadBytesSec: Int,
    ): Single<Boolean> {
        // Wraps the measured rate into the request body. Only the limit-hit flag from the
        // response's data reaches the caller.
        return realSpeedApiRequester.checkDeviceLimitHit(
            model = model,
            payload = DeviceLimitRequestBody(deviceDownloadBytesSec),
        )
            .map {
                it.data.isDeviceDownloadLimitHit
            }
            .doOnError {
                Logger.logThrowable(it)
            }
    }

    override fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody> {
        return realSpeedApiRequester.getDeviceLimit(
            model = model,
        ).doOnError {
            Logger.logThrowable(it)
        }
    }
}
