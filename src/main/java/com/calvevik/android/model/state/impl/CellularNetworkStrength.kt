/*
 * Reads the serving cell's signal strength in dBm through ICurrentCellStatus.currentCellInfo. It
 * passes a callback for NR cells, one for older radio types, and a third that receives three
 * values and uses only the dBm of the last.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

class CellularNetworkStrength(private val currentCellStatus: ICurrentCellStatus) :
    ICellularNetworkStrength {
    @SuppressLint("MissingPermission")
    override fun getStrength(nrConnected: Boolean): Int? {
        return currentCellStatus.currentCellInfo(
            nrConnected,
            onNrInfo = { it.cellSignalStrength.dbm },
            {
                // Each known type reads its own signal strength class, and any other CellInfo type
                // gives null.
                when (val cell = it) {
                    is CellInfoWcdma -> cell.cellSignalStrength.dbm
                    is CellInfoCdma -> cell.cellSignalStrength.dbm
                    is CellInfoGsm -> cell.cellSignalStrength.dbm
                    is CellInfoLte -> cell.cellSignalStrength.dbm
                    else -> null
                }
            },
            { _, _, ss -> ss.dbm },
        )
    }
}
