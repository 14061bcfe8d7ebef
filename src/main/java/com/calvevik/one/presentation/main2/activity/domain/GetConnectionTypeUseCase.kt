/*
 * Turns the connection type reported by ConnectionManager into one event for the main screen. A
 * failure is logged and still passed on to the subscriber.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.presentation.main2.activity.domain.model.BaseConnectionEvent
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent
import io.reactivex.Single
import logging.Logger

class GetConnectionTypeUseCase(
    private val connectionManager: ConnectionManager,
) {

    operator fun invoke(): Single<BaseConnectionEvent> =
        connectionManager.getConnectionType()
            .flatMap { type ->
                if (type == ConnectionType.TYPE_WIFI || type == ConnectionType.TYPE_VPN) {
                    Single.just(SwitchToMobileDataEvent())
                } else {
                    Single.just(MobileDataConnectedEvent())
                }
            }
            .doOnError { Logger.logThrowable(it) }
}
