/*
 * Pairs a parsed discovery response with the IP version and RealSpeedRegion it belongs to.
 */
package com.calvevik.android.model.discovery.ip.model

import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion

data class DeviceDiscovery(
    val version: IPVersion,
    val response: DeviceDiscoveryResponse,
    val region: RealSpeedRegion
)
