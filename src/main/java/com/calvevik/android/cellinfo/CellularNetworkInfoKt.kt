/*
 * Builds a CellularNetworkInfo from raw cell readings, where every parameter is optional and
 * defaults to null. Most readings pass through a private nullIfUnavailable filter that turns the
 * platform's unavailable marker into null. A few are copied unchanged: network type, country and
 * network codes, operator, channel number, signal level, bandwidth, network id, evdoSnr, bands,
 * carrier aggregation and timestamp. Arguments go to the constructor by position, so their order
 * must match CellularNetworkInfo's parameters exactly.
 */
@file:JvmName("CellularNetworkInfoKt")

package com.calvevik.android.cellinfo

import com.calvevik.android.model.state.CellularNetworkInfo

/**
 * Since every parameter defaults to null, callers can pass by name only the readings they have.
 * For example, an Int.MAX_VALUE baseStationIdentityCode comes out as null, while an Int.MAX_VALUE
 * networkId is kept as is.
 */
fun cellularNetworkInfo(
    networkType: String? = null,
    mobileCountryCode: Int? = null,
    mobileNetworkCode: Int? = null,
    mobileNetworkOperator: Int? = null,
    absoluteRadioFrequencyChannelNumber: Int? = null,
    baseStationIdentityCode: Int? = null,
    cellIdentityId: Int? = null,
    locationAreaCode: Int? = null,
    asuLevel: Int? = null,
    signalStrengthDbm: Int? = null,
    signalLevel: Int? = null,
    timingAdvance: Int? = null,
    bandwidth: Int? = null,
    cellIdentity: Long? = null,
    physicalCellIdentity: Int? = null,
    trackingAreaCode: Int? = null,
    signalReceivedQuality: Int? = null,
    signalReceivedPower: Int? = null,
    signalToNoiseRatio: Int? = null,
    signalReceivedQualitySS: Int? = null,
    signalReceivedPowerSS: Int? = null,
    signalToNoiseRatioSS: Int? = null,
    channelQualityIndicator: Int? = null,
    latitude: Int? = null,
    longitude: Int? = null,
    networkId: Int? = null,
    systemId: Int? = null,
    cdmaEcio: Int? = null,
    cdmaDbm: Int? = null,
    cdmaLevel: Int? = null,
    evdoDbm: Int? = null,
    evdoEcio: Int? = null,
    evdoLevel: Int? = null,
    evdoSnr: Int? = null,
    primaryScramblingCode: Int? = null,
    rssi: Int? = null,
    bands: String? = null,
    carrierAggregation: Boolean? = null,
    cellConnection: Int? = null,
    timestamp: String? = null
) =
    CellularNetworkInfo(
        networkType,
        mobileCountryCode,
        mobileNetworkCode,
        mobileNetworkOperator,
        absoluteRadioFrequencyChannelNumber,
        baseStationIdentityCode.nullIfUnavailable(),
        cellIdentityId.nullIfUnavailable(),
        locationAreaCode.nullIfUnavailable(),
        asuLevel.nullIfUnavailable(),
        signalStrengthDbm.nullIfUnavailable(),
        signalLevel,
        timingAdvance.nullIfUnavailable(),
        bandwidth,
        cellIdentity.nullIfUnavailable(),
        physicalCellIdentity.nullIfUnavailable(),
        trackingAreaCode.nullIfUnavailable(),
        signalReceivedQuality.nullIfUnavailable(),
        signalReceivedPower.nullIfUnavailable(),
        signalToNoiseRatio.nullIfUnavailable(),
        signalReceivedQualitySS.nullIfUnavailable(),
        signalReceivedPowerSS.nullIfUnavailable(),
        signalToNoiseRatioSS.nullIfUnavailable(),
        channelQualityIndicator.nullIfUnavailable(),
        latitude.nullIfUnavailable(),
        longitude.nullIfUnavailable(),
        networkId,
        systemId.nullIfUnavailable(),
        cdmaEcio.nullIfUnavailable(),
        cdmaDbm.nullIfUnavailable(),
        cdmaLevel.nullIfUnavailable(),
        evdoDbm.nullIfUnavailable(),
        evdoEcio.nullIfUnavailable(),
        evdoLevel.nullIfUnavailable(),
        evdoSnr,
        primaryScramblingCode.nullIfUnavailable(),
        rssi.nullIfUnavailable(),
        bands,
        carrierAggregation,
        cellConnection.nullIfUnavailable(),
        timestamp
    )

// The platform reports unavailable cell values as the maximum value of the type
private fun Int?.nullIfUnavailable(): Int? =
    if (this == null || this == Int.MAX_VALUE) null else this

/**
 * cellIdentity is a Long, so both Int.MAX_VALUE widened to Long and Long.MAX_VALUE count as
 * unavailable. For example, 2147483647L becomes null, while 2147483648L is kept.
 */
private fun Long?.nullIfUnavailable(): Long? =
    if (this == null || this == Int.MAX_VALUE.toLong() || this == Long.MAX_VALUE) null else this
