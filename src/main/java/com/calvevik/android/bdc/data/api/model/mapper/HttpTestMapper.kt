/*
 * Builds a BDCHttpResult from an optional TempHttpResult, filling every field with a default when
 * the source or its nested values are null. Cells are taken from the beginning and end
 * environments. Network flags and connection type come from the end environment. Carrier
 * aggregation comes from the beginning environment but is checked against the first mapped cell.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.NetworkGeneration
import com.calvevik.android.bdc.data.api.model.mapper.model.TempHttpResult
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.bdc.data.api.model.request.BDCHttpResult
import com.calvevik.android.util.toLocalStringWithUTCOffset

fun TempHttpResult?.toBDCHttpResult(): BDCHttpResult {
    // Cells are built first because the carrier aggregation check below needs the first cell's
    // generation.
    val cells = this?.createCellsList(
        startEnv = this.environment?.beginning,
        endEnv = this.environment?.end
    )
    return BDCHttpResult(
        cells = cells.orEmpty(),
        timeStamp = this?.timestamp?.toLocalStringWithUTCOffset() ?: System.currentTimeMillis().toLocalStringWithUTCOffset(),
        duration = this?.duration ?: 0,
        bytesReceived = this?.bytesTransferred ?: 0,
        throughput = this?.throughput ?: 0,
        warmupDuration = this?.warmupDuration ?: 0,
        warmupBytes = this?.warmupBytes ?: 0,
        locations = this?.createLocationList(
            startLocation = this.environment?.beginning?.location,
            endLocation = this.environment?.end?.location
        ).orEmpty(),
        urls = this?.target?.toTargetList().orEmpty(),
        successFlag = this?.checkSuccessful(this.successes) ?: false,
        connectedAtEnd = this?.environment?.end?.network?.isConnected ?: false,
        availableAtEnd = this?.environment?.end?.network?.isAvailable ?: false,
        roamingAtEnd = this?.environment?.end?.network?.isRoaming ?: false,
        mobileCarrierAggregation = this?.environment?.beginning?.telephony?.cellularNetworkInfo?.carrierAggregation?.validateCarrierAggregation(cells = cells),
        connectionType = this?.environment?.end?.telephony?.connectionType ?: "cell"
    )
}

fun String?.toTargetList(): List<String> {
    // Only null and empty give an empty list, so a whitespace-only target still becomes a
    // one-element list.
    return if (this != null && this.isNotEmpty()) {
        listOf(this)
    } else {
        emptyList()
    }
}

fun Boolean.validateCarrierAggregation(cells: List<BDCCell>?): Boolean? {
    // When cells is null or empty the comparison fails, so the flag is returned unchanged.
    return if (cells?.getOrNull(0)?.networkGeneration == NetworkGeneration.TYPE_3G.tag) {
        // carrier aggregation is left undefined when the first cell is 3G
        null
    } else {
        this
    }
}
