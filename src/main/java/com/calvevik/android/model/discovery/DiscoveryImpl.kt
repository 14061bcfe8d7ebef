/*
 * Discovers devices by trying local discovery first and falling back to the IP discovery API,
 * converting either result into SKDevice lists. Each RxJava request gets its own
 * CompositeDisposable, which is tracked in a shared container and removed when the request ends,
 * so the shared container holds in-flight work. Results and errors reach callers through callbacks
 * rather than return values, with no switch back to the main thread. When IP discovery finds
 * exactly one device that has a region, its region and IP version are also persisted to the local
 * store.
 */
package com.calvevik.android.model.discovery

import com.calvevik.android.model.discovery.ip.IpDiscoveryRepository
import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.local.LocalDiscovery
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.units.UnitInclusions
import com.calvevik.android.model.units.UnitsRepository
import com.calvevik.android.model.units.model.UnitResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DiscoveryImpl(
    private val ipDiscoveryRepo: IpDiscoveryRepository,
    private val localDiscovery: LocalDiscovery,
    private val unitsRepository: UnitsRepository,
    private val localStore: LocalStore
) : Discovery {
    /**
     * Holds one child container per in-flight request; each child is removed in its own doFinally.
     */
    private val disposables = CompositeDisposable()
    // Internal
    private fun performIpDiscovery(onResult: (DiscoveryResult) -> Unit) {
        val ipDiscoveryCmd: Single<List<DeviceDiscovery>> =
            ipDiscoveryRepo.getDeviceDiscovery()
        // A per-call container lets doFinally remove exactly this request without touching the
        // others.
        val subscription = CompositeDisposable()
        disposables.add(subscription)
        subscription.add(
            ipDiscoveryCmd
                .subscribeOn(Schedulers.io())
                .doFinally {
                    // delete removes without disposing, so the finishing subscription is not
                    // cancelled from inside its own finally block.
                    disposables.delete(subscription)
                }
                .subscribe({ data ->
                    val devices = SKDevice.listFromIpDiscovery(data)
                    // IP discovery results carry details, unlike local discovery results.
                    val result = DiscoveryResult(containsDeviceDetails = true, devices = devices)
                    // Metadata is saved only for exactly one device with a region; for zero, or
                    // two or more devices, nothing is stored.
                    if (devices.size == 1) {
                        // Set device meta data
                        devices[0].region?.let {
                            // A null ipVersion means only the region is written.
                            setDeviceMetaData(
                                region = devices[0].region!!,
                                ipVersion = devices[0].ipVersion
                            )
                        }
                    }
                    onResult(result)
                }, {
                    val result = DiscoveryResult(error = DiscoveryException(cause = it))
                    onResult(result)
                })
        )
    }

    // External
    override fun discoverDevices(
        onResult: (DiscoveryResult) -> Unit
    ) {
        // try local discovery first
        localDiscovery.run { unitIds ->
            if (!unitIds.isNullOrEmpty()) {
                // A null or empty ID list falls back to IP discovery. Otherwise devices are built
                // from IDs alone, so containsDeviceDetails stays false.
                var skDevices = ArrayList<SKDevice>()
                // toInt throws NumberFormatException for an ID that is not a decimal integer, such
                // as "12a".
                unitIds.forEach { unitId ->
                    skDevices.add(SKDevice.fromUnitId(unitId.toInt()))
                }
                val result = DiscoveryResult(devices = skDevices)
                onResult(result)
            } else {
                // if cant be discovered locally then use ip discovery
                performIpDiscovery(onResult)
            }
        }
    }

    override fun getDeviceDetails(
        unitId: String,
        onResult: (DeviceDetailsResult) -> Unit
    ) {
        // Requests ISP, package and panel data together with the unit.
        val fetchDetailsCmd: Single<UnitResponse> =
            unitsRepository.getUnitDetails(
                unitId = unitId,
                includes = setOf(UnitInclusions.ISP, UnitInclusions.PACKAGE, UnitInclusions.PANEL)
            )
        val subscription = CompositeDisposable()
        disposables.add(subscription)
        subscription.add(
            fetchDetailsCmd
                .doFinally {
                    // Although doFinally is placed before subscribeOn, it still runs on success,
                    // error or disposal.
                    disposables.delete(subscription)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    response.unitData?.let {
                        // A response with unit data becomes a device; otherwise it is treated as
                        // an error.
                        onResult(DeviceDetailsResult(device = SKDevice.fromUnitData(it)))
                    } ?: run {
                        // The server message, if present, becomes the cause. With no message the
                        // cause is null and only the fixed message remains.
                        val e = response.message?.let {
                            Exception(it)
                        }
                        onResult(DeviceDetailsResult(error = DeviceDetailsException(e)))
                    }
                }, {
                    // Any error emitted by the Single is wrapped as the cause.
                    onResult(DeviceDetailsResult(error = DeviceDetailsException(cause = it)))
                })
        )
    }

    /**
     * Called by external callers and automatically after a single-device IP discovery.
     */
    override fun setDeviceMetaData(region: RealSpeedRegion, ipVersion: IPVersion?) {
        localStore.set("region", region.value)
        ipVersion?.let {
            // A null ipVersion leaves any previously stored device_type value in place.
            localStore.set("device_type", ipVersion.value)
        }
    }
}
