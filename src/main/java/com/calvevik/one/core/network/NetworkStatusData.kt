package com.calvevik.one.core.network

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits ten placeholder network infos, one per second.
 */
class NetworkStatusData: INetworkStatusData{

    /**
     * Cold flow: each collector restarts at 0 and completes about ten seconds later.
     */
    override val info: Flow<NetworkStatusInfo> = flow {
        for (i in 0..9) {
            emit(NetworkStatusInfo("Provider$i", "Type$i"))
            delay(1000)
        }
    }
}
