/*
 * Turns Android's cell readings into CellularNetworkInfo records. Each per-technology converter
 * first builds the signal-only record from the cell's signal strength, which sets networkType, the
 * readings and a timestamp. It then copies that cell's identity fields into the record. Identity
 * values equal to Int.MAX_VALUE (Long.MAX_VALUE for NR's cell id), which Android reports when a
 * value is unavailable, become null. Fields that depend on the Android version are read only when
 * the given androidSdkVersion is high enough; otherwise they stay null. The NR-on-LTE converter at
 * the end joins NR readings to an LTE anchor cell's identity.
 */
package com.calvevik.android.extensions

import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import com.calvevik.android.cellinfo.cellularNetworkInfo
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.util.toUTCString

/**
 * Whether the modem serves on this cell as the primary or a secondary (aggregated) cell; below P
 * neither is known, so both are false.
 */
val CellInfo.isPrimary: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING

/**
 * Both checks compare the same status against different constants, so at most one of them is true
 * for a cell.
 */
val CellInfo.isSecondary: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && cellConnectionStatus == CellInfo.CONNECTION_SECONDARY_SERVING

/**
 * Gives the raw connection status, or null below P. It tests the caller's SDK version, while
 * isPrimary and isSecondary read Build.VERSION.SDK_INT.
 */
private fun CellInfo.connection(androidSdkVersion: Int): Int? =
    if (androidSdkVersion >= Build.VERSION_CODES.P) cellConnectionStatus else null

/**
 * Each conversion stamps the moment it ran, not a time reported by the modem, so readings
 * converted at different moments carry different timestamps.
 */
private fun now(): String = System.currentTimeMillis().toUTCString()

/**
 * The mcc and mnc strings become ints, so a null or non-numeric string gives null, and an mnc of
 * "01" gives 1. ci is widened to Long to fit cellIdentity, and the sentinel is widened with it.
 * Bandwidth needs P and bands need R; bands [1, 3] become "1,3".
 */
fun CellInfoLte.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo =
    cellSignalStrength.toCellularNetworkInfo().copy(
        mobileCountryCode = cellIdentity.mccString?.toIntOrNull(),
        mobileNetworkCode = cellIdentity.mncString?.toIntOrNull(),
        absoluteRadioFrequencyChannelNumber = cellIdentity.earfcn,
        cellIdentity = cellIdentity.ci.toLong().takeIf { it != Int.MAX_VALUE.toLong() },
        physicalCellIdentity = cellIdentity.pci.takeIf { it != Int.MAX_VALUE },
        trackingAreaCode = cellIdentity.tac.takeIf { it != Int.MAX_VALUE },
        bandwidth = if (androidSdkVersion >= Build.VERSION_CODES.P) cellIdentity.bandwidth else null,
        bands = if (androidSdkVersion >= Build.VERSION_CODES.R) cellIdentity.bands.joinToString(",") else null,
        cellConnection = connection(androidSdkVersion)
    )

/**
 * nci is already a Long, so it is checked against Long.MAX_VALUE. No bandwidth is read for NR, and
 * bands again need R.
 */
fun CellInfoNr.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo {
    // CellInfoNr declares its identity and signal strength with the base types, so both are cast
    // to the NR types to reach nci, nrarfcn and the SS/CSI readings.
    val identity = cellIdentity as CellIdentityNr
    return (cellSignalStrength as CellSignalStrengthNr).toCellularNetworkInfo().copy(
        mobileCountryCode = identity.mccString?.toIntOrNull(),
        mobileNetworkCode = identity.mncString?.toIntOrNull(),
        absoluteRadioFrequencyChannelNumber = identity.nrarfcn,
        cellIdentity = identity.nci.takeIf { it != Long.MAX_VALUE },
        physicalCellIdentity = identity.pci.takeIf { it != Int.MAX_VALUE },
        trackingAreaCode = identity.tac.takeIf { it != Int.MAX_VALUE },
        bands = if (androidSdkVersion >= Build.VERSION_CODES.R) identity.bands.joinToString(",") else null,
        cellConnection = connection(androidSdkVersion)
    )
}

/**
 * GSM identity fills bsic, cid and lac; the timing advance comes from the signal-strength step.
 */
fun CellInfoGsm.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo =
    cellSignalStrength.toCellularNetworkInfo().copy(
        mobileCountryCode = cellIdentity.mccString?.toIntOrNull(),
        mobileNetworkCode = cellIdentity.mncString?.toIntOrNull(),
        absoluteRadioFrequencyChannelNumber = cellIdentity.arfcn,
        baseStationIdentityCode = cellIdentity.bsic.takeIf { it != Int.MAX_VALUE },
        cellIdentityId = cellIdentity.cid.takeIf { it != Int.MAX_VALUE },
        locationAreaCode = cellIdentity.lac.takeIf { it != Int.MAX_VALUE },
        cellConnection = connection(androidSdkVersion)
    )

/**
 * WCDMA identity fills cid, lac and the primary scrambling code; no timing advance is read for
 * WCDMA.
 */
fun CellInfoWcdma.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo =
    cellSignalStrength.toCellularNetworkInfo().copy(
        mobileCountryCode = cellIdentity.mccString?.toIntOrNull(),
        mobileNetworkCode = cellIdentity.mncString?.toIntOrNull(),
        absoluteRadioFrequencyChannelNumber = cellIdentity.uarfcn,
        cellIdentityId = cellIdentity.cid.takeIf { it != Int.MAX_VALUE },
        locationAreaCode = cellIdentity.lac.takeIf { it != Int.MAX_VALUE },
        primaryScramblingCode = cellIdentity.psc.takeIf { it != Int.MAX_VALUE },
        cellConnection = connection(androidSdkVersion)
    )

/**
 * CDMA sets no mcc, mnc or channel number here. The base station id goes into
 * baseStationIdentityCode, and latitude and longitude stay as the raw ints the identity reports.
 */
fun CellInfoCdma.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo =
    cellSignalStrength.toCellularNetworkInfo().copy(
        baseStationIdentityCode = cellIdentity.basestationId.takeIf { it != Int.MAX_VALUE },
        latitude = cellIdentity.latitude.takeIf { it != Int.MAX_VALUE },
        longitude = cellIdentity.longitude.takeIf { it != Int.MAX_VALUE },
        networkId = cellIdentity.networkId.takeIf { it != Int.MAX_VALUE },
        systemId = cellIdentity.systemId.takeIf { it != Int.MAX_VALUE },
        cellConnection = connection(androidSdkVersion)
    )

/**
 * The readings of a signal strength alone, without the cell's identity.
 */
fun CellSignalStrength.toCellularNetworkInfo(): CellularNetworkInfo = when (this) {
    is CellSignalStrengthLte -> cellularNetworkInfo(
        networkType = "LTE", asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level,
        timingAdvance = timingAdvance, signalReceivedPower = rsrp, signalReceivedQuality = rsrq,
        signalToNoiseRatio = rssnr, channelQualityIndicator = cqi,
        rssi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) rssi else null, timestamp = now()
    )
    is CellSignalStrengthNr -> cellularNetworkInfo(
        networkType = "NR", asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level,
        signalReceivedPower = csiRsrp, signalReceivedQuality = csiRsrq, signalToNoiseRatio = csiSinr,
        signalReceivedPowerSS = ssRsrp, signalReceivedQualitySS = ssRsrq, signalToNoiseRatioSS = ssSinr,
        timestamp = now()
    )
    is CellSignalStrengthGsm -> cellularNetworkInfo(
        networkType = "GSM", asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level,
        timingAdvance = timingAdvance, timestamp = now()
    )
    is CellSignalStrengthWcdma -> cellularNetworkInfo(
        networkType = "WCDMA", asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level,
        timestamp = now()
    )
    is CellSignalStrengthCdma -> cellularNetworkInfo(
        networkType = "CDMA", asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level,
        cdmaDbm = cdmaDbm, cdmaEcio = cdmaEcio, cdmaLevel = cdmaLevel, evdoDbm = evdoDbm,
        evdoEcio = evdoEcio, evdoLevel = evdoLevel, evdoSnr = evdoSnr, timestamp = now()
    )
    else -> cellularNetworkInfo(asuLevel = asuLevel, signalStrengthDbm = dbm, signalLevel = level, timestamp = now())
}

/**
 * NR signal on an LTE anchor (non-standalone 5G): the NR readings with the anchor cell's identity.
 */
fun CellSignalStrengthNr.toCellularNetworkInfo(cellInfo: CellInfo, androidSdkVersion: Int): CellularNetworkInfo {
    // Only an LTE cell gives an anchor. For any other cellInfo, anchor is null and all six copied
    // fields become null.
    val anchor = (cellInfo as? CellInfoLte)?.toCellularNetworkInfo(androidSdkVersion)
    // networkType, the readings and the timestamp come from the NR signal strength; the identity
    // and the connection status come from the anchor.
    return toCellularNetworkInfo().copy(
        mobileCountryCode = anchor?.mobileCountryCode,
        mobileNetworkCode = anchor?.mobileNetworkCode,
        cellIdentity = anchor?.cellIdentity,
        physicalCellIdentity = anchor?.physicalCellIdentity,
        trackingAreaCode = anchor?.trackingAreaCode,
        cellConnection = anchor?.cellConnection
    )
}
