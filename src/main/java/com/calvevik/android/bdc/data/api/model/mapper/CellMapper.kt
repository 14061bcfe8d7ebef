/*
 * Maps CellularNetworkInfo to BDCCell, normalising the network type, band names and bandwidth, and
 * lets a caller mark one cell in a list as the primary connection.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.NetworkGeneration
import com.calvevik.android.bdc.data.api.model.mapper.model.toNetworkGeneration
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.util.toLocalStringWithUTCOffset

fun CellularNetworkInfo.toBDCCell () : BDCCell {
    // CDMA is renamed 1X before the generation lookup, so the lookup sees 1X.
    val type = networkType?.validateNetworkType()
    val networkGeneration = type.toNetworkGeneration()
    // For 5G the SS readings fill rsrp, rsrq and rssnr, and the plain readings move to the ss
    // fields. For other generations the ss fields are null.
    val is5G = networkGeneration == NetworkGeneration.TYPE_5G

    return BDCCell(
        timeStamp = timestamp?.toLocalStringWithUTCOffset(),
        primaryCellId = cellIdentity,
        physicalCellId = physicalCellIdentity,
        cellConnection = cellConnection ?: 0,
        networkGeneration = networkGeneration.tag,
        type = type,
        signalStrengthDbm = signalStrengthDbm,
        rssi = rssi,
        rsrp = if (is5G) signalReceivedPowerSS else signalReceivedPower,
        rsrq = if (is5G) signalReceivedQualitySS else signalReceivedQuality,
        rssnr = if (is5G) signalToNoiseRatioSS else signalToNoiseRatio,
        cqi = channelQualityIndicator,
        bandNumber = bands?.validateBands(networkGeneration),
        bandwidth = bandwidth.toMegahertz()?.toDouble(),
        earfcn = absoluteRadioFrequencyChannelNumber,
        ssRssnr = if (is5G) signalToNoiseRatio else null,
        ssRsrp = if (is5G) signalReceivedPower else null,
        ssRsrq = if (is5G) signalReceivedQuality else null,
    )
}

fun MutableList<BDCCell>.overrideCellConnectionToPrimary(index: Int) =
    this.apply {
        // An index outside the list leaves it unchanged, and the same list is returned either way.
        getOrNull(index)?.copy(cellConnection = 1)?.let {
            this[index] = it
        }
    }

private fun String.validateNetworkType(): String {
    return if (this == "CDMA") {
        "1X"
    } else {
        this
    }
}

fun String?.validateBands(networkGeneration: NetworkGeneration): String? {
    this ?: return null
    if (networkGeneration != NetworkGeneration.TYPE_5G) return this

    return when {
        // joinToString uses its default comma-and-space separator, so "1,3" becomes "n1, n3". A
        // single "78" becomes "n78", and an empty string stays empty.
        this.contains(",") -> this.split(",").joinToString { "n$it" }
        this.isNotEmpty() -> "n$this"
        else -> this
    }
}

/**
 * Integer division truncates: 20000 gives 20 and 1500 gives 1.
 */
private fun Int?.toMegahertz() = this?.div(1000)
