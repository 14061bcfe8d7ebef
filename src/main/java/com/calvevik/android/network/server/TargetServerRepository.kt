/*
 * Resolves a URL to servers by fetching target server models from the interactor and converting
 * each one with toServer, keeping their order.
 */
package com.calvevik.android.network.server

import com.calvevik.android.model.interactor.ITargetServerInteractor

class TargetServerRepository(
    private val targetServerInteractor: ITargetServerInteractor
) : ITargetServerRepository {
    override suspend fun resolveServerList(url: String): List<Server> {
        return targetServerInteractor
            .fetchServerList(url)
            .map { targetServerModel -> targetServerModel.toServer() }
    }
}
