/*
 * Routes the serving cell from TelephonyManager to one of three caller-supplied callbacks.
 * currentCellInfo takes the first registered cell from cells(), which is empty without location
 * permission. When the caller says NR is connected on API 29 or later, an NR cell goes to
 * onNrInfo, and another cell goes to the hybrid callback if currentCellStrengthInfo finds an NR
 * strength; every other case goes to onInfo. Each call reads the platform afresh.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.IPermissionProvider

class CurrentCellStatus(
    private val telephonyManager: TelephonyManager,
    private val permissionProvider: IPermissionProvider
) : ICurrentCellStatus {

    // Cells can only be read with location permission; without it there are none.
    @SuppressLint("MissingPermission")
    private fun cells(): List<CellInfo> =
        if (permissionProvider.isLocationPermissionGranted()) telephonyManager.allCellInfo.orEmpty() else emptyList()

    override fun <T> currentCellInfo(
        nrConnected: Boolean,
        onNrInfo: (CellInfoNr) -> T?,
        onInfo: (CellInfo) -> T?,
        onHybridInfo: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> T?
    ): T? {
        val cells = cells()
        // With no registered cell, or an empty list, no callback runs and the result is null.
        val registered = cells.firstOrNull { it.isRegistered } ?: return null
        if (nrConnected && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (registered is CellInfoNr) return onNrInfo(registered)
            // For example, an LTE anchor cell with an NR strength goes to onHybridInfo, paired
            // with the first NR cell in the list, or null if there is none.
            val nrStrength = currentCellStrengthInfo(CellSignalStrengthNr::class.java)
            if (nrStrength != null) {
                return onHybridInfo(registered, cells.filterIsInstance<CellInfoNr>().firstOrNull(), nrStrength)
            }
        }
        return onInfo(registered)
    }

    override fun <T : CellSignalStrength> currentCellStrengthInfo(clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager.signalStrength?.getCellSignalStrengths(clazz)?.firstOrNull()
        } else {
            null
        }

    override fun currentLteCellStrengthInfo(): CellSignalStrengthLte? =
        currentCellStrengthInfo(CellSignalStrengthLte::class.java)
}
