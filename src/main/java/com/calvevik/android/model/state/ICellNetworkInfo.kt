/*
 * Reads cellular details: signal strength, full network info taking NR and carrier-aggregation
 * flags, and per-cell info for a list of CellInfo. newInstance builds CellNetworkInfo from an
 * ICurrentCellStatus.
 */
package com.calvevik.android.model.state

import android.os.Build
import android.telephony.CellInfo
import com.calvevik.android.model.state.impl.CellNetworkInfo
import com.calvevik.android.model.state.impl.ICurrentCellStatus

interface ICellNetworkInfo {
    fun getStrengthInfo(nrConnected: Boolean): CellularNetworkInfo?
    fun getInfo(
        nrConnected: Boolean,
        carrierAggregation: Boolean,
        androidSdkVersion: Int = Build.VERSION.SDK_INT
    ): CellularNetworkInfo?
    fun getAllCellsInfo(cells: List<CellInfo>): List<CellularNetworkInfo?>

    companion object {
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellNetworkInfo {
            return CellNetworkInfo(
                currentCellStatus = currentCellStatus
            )
        }
    }
}
