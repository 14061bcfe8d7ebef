/*
 * Declares logging in a device by its unit id, emitting an event on success.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator

import com.calvevik.one.speed_test_runner.deviceAuthenticator.model.DeviceAuthenticatedEvent

import io.reactivex.rxjava3.core.Single

interface DeviceAuthenticator {
    fun authenticate(unitId: Int): Single<DeviceAuthenticatedEvent>
}
