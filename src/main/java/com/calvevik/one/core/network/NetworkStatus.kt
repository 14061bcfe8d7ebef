/*
 * Passes each raw info from the data source through the formatter; flowOn runs the source and the
 * mapping on the given dispatcher while the collector keeps its own context.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NetworkStatus(
    networkStatusData: INetworkStatusData,
    networkStatusFormatter: INetworkStatusFormatter,
    dispatcher: CoroutineDispatcher
) : INetworkStatus {
    override val networkStatus: Flow<String> =
        networkStatusData.info
            .map { networkStatusFormatter.format(it) }
            .flowOn(dispatcher)
}
