/*
 * Builds SKDevice records, where every field except id is optional, from three sources: IP
 * discovery results, unit detail responses, or a bare unit id. Lists of discoveries go through
 * listFromIpDiscovery, which maps each discovery with the private extension and joins the results
 * into one list. A single discovery entry goes through fromDeviceData, and unit details go through
 * fromUnitData. The builders share no state, and each call returns a new SKDevice.
 */
package com.calvevik.android.model.discovery

import com.calvevik.android.model.discovery.ip.model.DeviceDataResponse
import com.calvevik.android.model.discovery.ip.model.DeviceDiscovery
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.ip.model.PanelDataResponse
import com.calvevik.android.model.isp.model.ISPDataResponse
import com.calvevik.android.model.network.clientBuilder.model.RealSpeedRegion
import com.calvevik.android.model.units.model.UnitDataResponse

/**
 * ipVersion has no default, so every caller must pass it, even when it is null as in the
 * unit-based builders; which other fields are filled depends on the source.
 */
data class SKDevice(
    val ipVersion: IPVersion?,
    val id: Int,
    val frontName: Int? = null,
    val mac: String? = null,
    val user: Int? = null,
    val serialNumber: String? = null,
    val routerMode: String? = null,
    val location: Int? = null,
    val lmapConfig: Int? = null,
    val cpeSubscription: String? = null,
    val isCpe: Boolean? = null,
    val excludeFromMetrics: Boolean? = null,
    val alias: String? = null,
    val cpeSubscriptionExpiration: String? = null,
    val isTTCompatible: Boolean? = null,
    val base: String? = null,
    val ispPackage: String? = null,
    val isp: ISPDataResponse? = null,
    val panel: PanelDataResponse? = null,
    val packageVersion: String? = null,
    val region: RealSpeedRegion? = null,
) {

    companion object {

        // Mapping functions
        private fun DeviceDiscovery.toSkDevices(): List<SKDevice> {
            // Only entries whose isTriggerable is true are kept, and a null data list gives an
            // empty list rather than null. Each kept entry takes the version and region of its
            // discovery, and isp is a new ISPDataResponse that carries only the name.
            return this.response.data?.filter { it.isTriggerable }?.map { deviceData ->
                SKDevice(
                    ipVersion = this.version,
                    id = deviceData.id,
                    isp = ISPDataResponse(name = deviceData.isp),
                    base = deviceData.base,
                    ispPackage = deviceData.ispPackage,
                    panel = deviceData.panel?.panelData,
                    region = this.region
                )
            } ?: emptyList()
        }

        /**
         * Maps like the private discovery mapping, but it does not check isTriggerable and leaves
         * region null.
         */
        internal fun fromDeviceData(version: IPVersion, deviceData: DeviceDataResponse): SKDevice{
            return SKDevice(
                    ipVersion = version,
                    id = deviceData.id,
                    isp = ISPDataResponse(name = deviceData.isp),
                    base = deviceData.base,
                    ispPackage = deviceData.ispPackage,
                    panel = deviceData.panel?.panelData,
                )

        }
        internal fun fromUnitData(unitDetails: UnitDataResponse): SKDevice {
          // cpeSubscription becomes text through toString and stays null if panelResponse,
          // panelData or the subscription is null. ispPackage takes the nested package name.
          return  SKDevice(
                ipVersion = null,
                id = unitDetails.id,
                frontName = unitDetails.frontName,
                mac = unitDetails.mac,
                user = unitDetails.user,
                serialNumber = unitDetails.serialNumber,
                routerMode = unitDetails.routerMode,
                location = unitDetails.location,
                lmapConfig = unitDetails.lmapConfig,
                cpeSubscription = unitDetails.panelResponse?.panelData?.cpeSubscription?.toString(),
                isCpe = unitDetails.isCpe,
                excludeFromMetrics = unitDetails.excludeFromMetrics,
                alias = unitDetails.alias,
                cpeSubscriptionExpiration = unitDetails.cpeSubscriptionExpiration,
                isTTCompatible = unitDetails.isTtCompatible,
                base = unitDetails.base,
                ispPackage = unitDetails.packageResponse?.data?.name,
                isp = unitDetails.ispResponse?.data,
                panel = unitDetails.panelResponse?.panelData,
                packageVersion = unitDetails.packageVersion
            )
        }

        /**
         * Only id is set; every other field, ipVersion included, is null.
         */
        internal fun fromUnitId(unitId: Int) : SKDevice = SKDevice(
            ipVersion = null,
            id = unitId,
        )

        /**
         * For example, two discoveries with 2 and 0 triggerable entries give one list of 2, kept
         * in input order.
         */
        internal fun listFromIpDiscovery(deviceDiscovery: List<DeviceDiscovery>) = deviceDiscovery.map { it.toSkDevices() }.flatten()
    }
}
