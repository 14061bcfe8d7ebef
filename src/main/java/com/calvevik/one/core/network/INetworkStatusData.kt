/*
 * Source of raw provider and network type pairs as a flow.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.flow.Flow

interface INetworkStatusData {
    val info: Flow<NetworkStatusInfo>
}
