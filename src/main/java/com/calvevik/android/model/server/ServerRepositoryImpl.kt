/*
 * Delegates server-info lookups to RealSpeedApiRequester and logs any error through Logger, while
 * doOnError still passes the error on to subscribers.
 */
package com.calvevik.android.model.server

import com.calvevik.android.model.network.api.RealSpeedApiRequester
import io.reactivex.rxjava3.core.Single
import logging.Logger

class ServerRepositoryImpl(private val realSpeedApiRequester: RealSpeedApiRequester) : ServerRepository {
    override fun getServerInfo(target: String): Single<Any> {
        return realSpeedApiRequester.getServerInfo(target)
            .doOnError { Logger.logThrowable(it) }
    }
}
