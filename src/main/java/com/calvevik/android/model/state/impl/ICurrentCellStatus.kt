package com.calvevik.android.model.state.impl

import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.IPermissionProvider

/**
 * Finds the serving cell and hands it to the callback that fits: a standalone NR cell, any other
 * cell, or an anchor cell with NR signal (non-standalone 5G). Null when no cell can be read.
 */
interface ICurrentCellStatus {
    fun <T> currentCellInfo(
        nrConnected: Boolean,
        onNrInfo: (CellInfoNr) -> T?,
        onInfo: (CellInfo) -> T?,
        onHybridInfo: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> T? = { cell, _, _ -> onInfo(cell) }
    ): T?

    fun <T : CellSignalStrength> currentCellStrengthInfo(clazz: Class<T>): T?

    fun currentLteCellStrengthInfo(): CellSignalStrengthLte?

    companion object {
        fun newInstance(telephonyManager: TelephonyManager, permissionProvider: IPermissionProvider): ICurrentCellStatus =
            CurrentCellStatus(telephonyManager, permissionProvider)
    }
}
