/*
 * Answers connectivity questions by delegating to the injected connectivity, telephony, cell-info,
 * strength and tower readers, and by reading WifiManager and airplane mode directly. Plain
 * properties report what the platform says. The suspend fetch methods first settle whether NR is
 * connected, from the caller's argument or else from telephonyStatus, and then replace subtype,
 * subtype name and technology with the NR constants. network builds the Network record for both
 * routes, and getTelephonyInformation reaches the suspend route by blocking its thread.
 */
package com.calvevik.android.model.state.impl

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IInternalNetworkState
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.humanReadableNetworkStatus
import kotlinx.coroutines.runBlocking

/**
 * The connection, Wi-Fi, DHCP and cellular state, read from the platform on each access through
 * the connectivity, telephony and cell readers that SKSdk builds.
 */
class NetworkState(
    context: Context,
    private val connectivityStatus: IConnectivityStatus,
    private val telephonyStatus: ITelephonyStatus,
    private val cellNetworkInfo: ICellNetworkInfo,
    private val cellularNetworkStrength: ICellularNetworkStrength,
    private val cellTowerIdentifier: ICellTowerIdentifier,
    private val currentCellStatus: ICurrentCellStatus
) : IInternalNetworkState {

    /**
     * The application context outlives any screen, so a long-lived instance keeps no activity
     * alive.
     */
    private val context: Context = context.applicationContext
    /**
     * Looked up on every read. When it is null, every Wi-Fi and DHCP value here is null.
     */
    private val wifiManager get() = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    /**
     * connectionInfo and dhcpInfo are fetched anew for each property, so the seven Wi-Fi fields in
     * one record come from seven fetches.
     */
    private val connectionInfo get() = wifiManager?.connectionInfo
    private val dhcpInfo get() = wifiManager?.dhcpInfo
    /**
     * Null when there is no active network, and every value read through it is then null.
     */
    private val activeNetwork get() = connectivityStatus.getActiveNetwork()

    override fun getIsMobileDataEnabled(): Boolean? = connectivityStatus.getIsMobileDataEnabled()

    override fun getIsWifiEnabled(): Boolean? = wifiManager?.isWifiEnabled

    /**
     * A missing setting reads as 0, so the result is false rather than null.
     */
    override fun getIsAirplaneModeEnabled(): Boolean? =
        Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0

    override fun getIsConnected(): Boolean? = activeNetwork?.isConnected

    override fun getIsAvailable(): Boolean? = activeNetwork?.isAvailable

    override val typeName: String? get() = activeNetwork?.typeName

    /**
     * The numeric network type as text; for example, 1 becomes "1".
     */
    override val type: String? get() = activeNetwork?.type?.toString()

    override val subType: Int? get() = activeNetwork?.subtype

    override val subTypeName: String? get() = activeNetwork?.subtypeName

    override fun getIsFailOver(): Boolean? = activeNetwork?.isFailover

    override fun getIsRoaming(): Boolean? = connectivityStatus.getIsRoaming()

    override fun getIsConnectedOrConnecting(): Boolean? = activeNetwork?.isConnectedOrConnecting

    // An NR connection reports "5g" whatever the active network's subtype says.
    override suspend fun fetchCellularTechnology(nrConnected: Boolean?): String =
        if (nrConnected ?: isNrConnected()) IConnectivityStatus.NETWORK_CLASS_5G
        else connectivityStatus.getCellularTechnology(telephonyStatus)

    /**
     * For example, no NR and no active network gives 0, while NR gives NR_SUBTYPE whatever the
     * platform says.
     */
    override suspend fun fetchSubType(nrConnected: Boolean?): Int =
        if (nrConnected ?: isNrConnected()) IConnectivityStatus.NR_SUBTYPE else subType ?: 0

    /**
     * When NR is connected, telephonyStatus is asked about NSA even if the caller passed true. NSA
     * picks the NSA name; otherwise the plain NR name is used.
     */
    override suspend fun fetchSubTypeName(nrConnected: Boolean?): String = when {
        !(nrConnected ?: isNrConnected()) -> subTypeName.orEmpty()
        isNrNsaConnected() -> IConnectivityStatus.NR_NSA_SUBTYPE_NAME
        else -> IConnectivityStatus.NR_SUBTYPE_NAME
    }

    /**
     * Taken from telephonyStatus's cached type, not from a fresh platform read.
     */
    override val networkType: String? get() = telephonyStatus.cachedNetworkType.humanReadableNetworkStatus()

    override val connectionType: String? get() = connectivityStatus.getConnectionType()

    /**
     * Skips the NR check that fetchCellularTechnology makes and goes straight to
     * connectivityStatus.
     */
    override val cellularTechnology: String? get() = connectivityStatus.getCellularTechnology(telephonyStatus)

    override val wifiInformation: Wifi?
        get() = connectionInfo?.let { Wifi(wifiFrequency, hiddenSsid, linkSpeed, networkId, rssi, ssid, supplicantState) }

    /**
     * Uses the platform subtype and technology with no NR override; fetchNetworkInformation is the
     * NR-aware form.
     */
    override val networkInformation: Network? get() = network(subType, subTypeName, cellularTechnology)

    /**
     * Always asks as if NR were not connected.
     */
    override val telephonyInformation: Telephony? get() = getTelephonyInformation(false)

    /**
     * runBlocking holds the calling thread until the suspend fetch returns, so a slow telephony
     * read stalls whichever thread calls this.
     */
    override fun getTelephonyInformation(nrConnected: Boolean): Telephony? =
        runBlocking { fetchTelephonyInformation(nrConnected) }

    /**
     * NR is settled once and passed down, so technology and subtype name agree and isNrConnected
     * is queried at most once.
     */
    override suspend fun fetchNetworkDescription(nrConnected: Boolean?): NetworkDescription {
        val nr = nrConnected ?: isNrConnected()
        return NetworkDescription(fetchCellularTechnology(nr), fetchSubTypeName(nr))
    }

    override val isConnectedMobile: Boolean get() = connectivityStatus.isConnectedMobile()

    override val isConnectedWifi: Boolean get() = connectivityStatus.isConnectedWifi()

    override val isConnectedEthernet: Boolean get() = connectivityStatus.isConnectedEthernet()

    override fun hasSimCard(): Boolean = telephonyStatus.hasSimCard()

    override val netWorkConnectionType: Int get() = connectivityStatus.getNetWorkConnectionType()

    override fun isConnected(): Boolean = connectivityStatus.isConnected()

    /**
     * The enum constant's name, for example "COMPLETED".
     */
    override val supplicantState: String? get() = connectionInfo?.supplicantState?.name

    override val rssi: Int? get() = connectionInfo?.rssi

    override val linkSpeed: Int? get() = connectionInfo?.linkSpeed

    override val wifiFrequency: Int? get() = connectionInfo?.frequency

    // The platform quotes a UTF-8 SSID; the quotes are not part of the name.
    override val ssid: String? get() = connectionInfo?.ssid?.removeSurrounding("\"")

    override val bssid: String? get() = connectionInfo?.bssid

    override val hiddenSsid: Boolean? get() = connectionInfo?.hiddenSSID

    override val networkId: Int? get() = connectionInfo?.networkId

    /**
     * Null without DhcpInfo. Otherwise each field below fetches it again.
     */
    override val dhcpInformation: Dhcp?
        get() = dhcpInfo?.let { Dhcp(ipAddress, gateway, netMask, dns1, dns2, serverAddress, leaseDuration) }

    /**
     * toAddress reads the integer low byte first, so 0x0100A8C0 gives 192.168.0.1. Masking each
     * shifted byte with 0xff drops the sign bits that shr carries into negative values.
     */
    override val ipAddress: String? get() = dhcpInfo?.ipAddress?.toAddress()

    override val gateway: String? get() = dhcpInfo?.gateway?.toAddress()

    override val netMask: String? get() = dhcpInfo?.netmask?.toAddress()

    override val dns1: String? get() = dhcpInfo?.dns1?.toAddress()

    override val dns2: String? get() = dhcpInfo?.dns2?.toAddress()

    override val serverAddress: String? get() = dhcpInfo?.serverAddress?.toAddress()

    override val leaseDuration: Int? get() = dhcpInfo?.leaseDuration

    /**
     * The name of the active network's state, for example "CONNECTED".
     */
    override val networkState: String? get() = activeNetwork?.state?.name

    /**
     * The cell readers receive the flag as given; this class makes no NR check for them.
     */
    override fun getCellularNetworkStrength(nrConnected: Boolean): Int? = cellularNetworkStrength.getStrength(nrConnected)

    override fun getCellularStrengthInfo(nrConnected: Boolean): CellularNetworkInfo? = cellNetworkInfo.getStrengthInfo(nrConnected)

    override fun getCellularNetworkInfo(nrConnected: Boolean, carrierAggregation: Boolean): CellularNetworkInfo? =
        cellNetworkInfo.getInfo(nrConnected, carrierAggregation)

    override fun getCellTowerIdentifier(nrConnected: Boolean): String? = cellTowerIdentifier.getIdentifier(nrConnected)

    override suspend fun isNrNsaConnected(): Boolean = telephonyStatus.isNrNsaConnected()

    /**
     * The given flag goes straight to each fetch, so isNrConnected is never called here. With
     * true, fetchSubTypeName still asks about NSA.
     */
    override suspend fun fetchNetworkInformation(nrConnected: Boolean): Network =
        network(fetchSubType(nrConnected), fetchSubTypeName(nrConnected), fetchCellularTechnology(nrConnected))

    override suspend fun isNrConnected(): Boolean = telephonyStatus.isNrConnected()

    /**
     * Passes connectivityStatus along for the telephony reader to use.
     */
    override suspend fun fetchTelephonyInformation(nrConnected: Boolean): Telephony =
        telephonyStatus.fetchTelephonyInformation(connectivityStatus, nrConnected)

    /**
     * Only the three NR-dependent fields vary by caller; the rest are read from the active network
     * at call time.
     */
    private fun network(subType: Int?, subTypeName: String?, cellularTechnology: String?) = Network(
        isConnected = getIsConnected(),
        isAvailable = getIsAvailable(),
        isRoaming = getIsRoaming(),
        isFailOver = getIsFailOver(),
        isConnectedOrConnecting = getIsConnectedOrConnecting(),
        typeName = typeName,
        type = type,
        subType = subType,
        subTypeName = subTypeName,
        networkType = networkType,
        connectionType = connectionType,
        cellularTechnology = cellularTechnology,
        state = networkState
    )

    // DhcpInfo holds IPv4 addresses as little-endian integers.
    private fun Int.toAddress(): String = (0..3).joinToString(".") { ((this shr (it * 8)) and 0xff).toString() }
}
