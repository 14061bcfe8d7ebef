/*
 * A singleton cell-info callback that stores a read-only copy of the latest cell list, or null
 * before any update.
 */
package com.calvevik.android.model.state.impl

import android.telephony.CellInfo
import android.telephony.TelephonyManager

object CellInfoUpdateListener : TelephonyManager.CellInfoCallback(), IUpdatedCellInfoState {
    override var cells: List<CellInfo>? = null

    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        this.cells = cellInfo.toList()
    }
}
