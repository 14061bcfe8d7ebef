/*
 * Fetches a unit's details by first logging in with the unit id, then calling the API requester
 * once login emits.
 */
package com.calvevik.android.model.units

import com.calvevik.android.model.authentication.AuthenticationRepository
import com.calvevik.android.model.network.api.RealSpeedApiRequester
import com.calvevik.android.model.units.model.UnitResponse
import io.reactivex.rxjava3.core.Single
import logging.Logger

class UnitsRepositoryImpl(
    private val realSpeedApiRequester: RealSpeedApiRequester,
    private val authRepository: AuthenticationRepository
) : UnitsRepository {

    /**
     * unitId must parse as an Int, because toInt throws before any Single is built; a login error
     * ends the stream without sending the request.
     */
    override fun getUnitDetails(unitId: String, includes: Set<UnitInclusions>?): Single<UnitResponse> {

        // log in first, then request the unit details
        return authRepository.login(unitId.toInt())
            .flatMap { _ ->
                realSpeedApiRequester.getUnitDetails(unitId, includes)
                    .doOnError {
                        // Only errors from the details request are logged here, and they still
                        // reach the subscriber.
                        Logger.logThrowable(it)
                    }
            }
    }
}
