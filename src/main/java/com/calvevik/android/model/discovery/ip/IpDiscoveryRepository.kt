/*
 * Declares the contract for device discovery, which delivers all results together as one deferred
 * list.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery

import io.reactivex.rxjava3.core.Single

interface IpDiscoveryRepository {
    fun getDeviceDiscovery(): Single<List<DeviceDiscovery>>
}
