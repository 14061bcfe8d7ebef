/*
 * Declares how the device's connection state is read: radio switches, the active network's type
 * and flags, Wi-Fi link and DHCP details, and cellular technology, signal strength and cell
 * identity. Most members return nullable values, so callers must handle a missing reading.
 * Cellular queries take an nrConnected flag that the caller supplies, so one interface serves both
 * NR and non-NR lookups. The suspend fetch functions let that flag be omitted, while the blocking
 * cellular getters near the end require it.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.calvevik.android.model.state.impl.NetworkDescription

interface INetworkState {

    /**
     * These getters return Boolean?, so null is a third outcome besides true and false, and
     * callers should treat it as neither.
     */
    fun getIsMobileDataEnabled(): Boolean?

    fun getIsWifiEnabled(): Boolean?

    fun getIsAirplaneModeEnabled(): Boolean?

    fun getIsConnected(): Boolean?

    fun getIsAvailable(): Boolean?

    val typeName: String?

    val type: String?

    val subType: Int?

    val subTypeName: String?

    fun getIsFailOver(): Boolean?

    fun getIsRoaming(): Boolean?

    fun getIsConnectedOrConnecting(): Boolean?

    suspend fun fetchCellularTechnology(nrConnected: Boolean? = null): String

    /**
     * nrConnected defaults to null here, so callers may leave it out; the non-suspend cellular
     * getters below have no such default.
     */
    suspend fun fetchSubType(nrConnected: Boolean? = null): Int

    suspend fun fetchSubTypeName(nrConnected: Boolean? = null): String

    val networkType: String?

    val connectionType: String?

    val cellularTechnology: String?

    val wifiInformation: Wifi?

    val networkInformation: Network?

    val telephonyInformation: Telephony?

    fun getTelephonyInformation(nrConnected: Boolean): Telephony?

    suspend fun fetchNetworkDescription(nrConnected: Boolean? = null): NetworkDescription

    /**
     * Unlike the getIs* functions, these connection checks are non-null and always give a definite
     * answer.
     */
    val isConnectedMobile: Boolean

    val isConnectedWifi: Boolean

    val isConnectedEthernet: Boolean

    fun hasSimCard(): Boolean

    val netWorkConnectionType: Int

    fun isConnected(): Boolean

    val supplicantState: String?

    val rssi: Int?

    val linkSpeed: Int?

    val wifiFrequency: Int?

    val ssid: String?

    val bssid: String?

    val hiddenSsid: Boolean?

    val networkId: Int?

    val dhcpInformation: Dhcp?

    val ipAddress: String?

    val gateway: String?

    val netMask: String?

    val dns1: String?

    val dns2: String?

    val serverAddress: String?

    val leaseDuration: Int?

    val networkState: String?

    /**
     * Get the cellular network strength.
     */
    fun getCellularNetworkStrength(nrConnected: Boolean): Int?
    fun getCellularStrengthInfo(nrConnected: Boolean): CellularNetworkInfo?
    fun getCellularNetworkInfo(nrConnected: Boolean, carrierAggregation: Boolean = false): CellularNetworkInfo?
    fun getCellTowerIdentifier(nrConnected: Boolean): String?

}
