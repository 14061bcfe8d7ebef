/*
 * Turns a repository login for a unit id into either a success event or an error.
 */
package com.calvevik.one.speed_test_runner.deviceAuthenticator

import com.calvevik.android.model.authentication.AuthenticationRepository
import com.calvevik.one.speed_test_runner.deviceAuthenticator.model.DeviceAuthenticatedEvent
import com.calvevik.one.speed_test_runner.deviceAuthenticator.model.DeviceAuthenticationException

import io.reactivex.rxjava3.core.Single

class DeviceAuthenticatorImpl(
    private val authenticationRepository: AuthenticationRepository
) : DeviceAuthenticator {

    override fun authenticate(unitId: Int): Single<DeviceAuthenticatedEvent> {
        return authenticationRepository.login(unitId)
            .flatMap {
                // A login result with null data counts as a failure and becomes a
                // DeviceAuthenticationException carrying the unit id, so subscribers see an error
                // instead of an event. Errors from login itself pass through flatMap unchanged.
                if (it.data != null)
                    Single.just(DeviceAuthenticatedEvent())
                else
                    Single.error(DeviceAuthenticationException(unitId))
            }
    }

}
