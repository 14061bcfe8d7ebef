/*
 * Turns Android CellInfo records into CellularNetworkInfo values. getAllCellsInfo maps a list it
 * is given. getInfo and getStrengthInfo instead ask ICurrentCellStatus for the current cell and
 * pass it three lambdas: one for an NR cell, one for a non-NR cell, and a hybrid one that receives
 * a registered cell, an optional CellInfoNr and an NR signal strength. currentCellInfo uses
 * nrConnected to decide which lambda runs. getInfo passes its androidSdkVersion to the NR and
 * hybrid mappings, but non-NR cells go through onCellInfo, which reads the running SDK level.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import com.calvevik.android.extensions.toCellularNetworkInfo
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellNetworkInfo

class CellNetworkInfo(
    private val currentCellStatus: ICurrentCellStatus,
) : ICellNetworkInfo {

    /**
     * Cells of a type outside the five handled ones map to null and are dropped. The result can
     * therefore be shorter than the input and holds no nulls despite its declared type. An empty
     * input gives an empty list.
     */
    override fun getAllCellsInfo(cells: List<CellInfo>): List<CellularNetworkInfo?> =
        mutableListOf<CellularNetworkInfo>().apply {
            cells.forEach { cell ->
                captureFullCellInfo(cellInfo = cell)?.let { info -> add(info) }
            }
        }

    @SuppressLint("MissingPermission")
    override fun getInfo(
        nrConnected: Boolean,
        carrierAggregation: Boolean,
        androidSdkVersion: Int
    ): CellularNetworkInfo? {
        val info =
            currentCellStatus.currentCellInfo(
                nrConnected = nrConnected,
                onNrInfo = { info -> info.toCellularNetworkInfo(androidSdkVersion) },
                onInfo = { info -> onCellInfo(cellInfo = info) },
                onHybridInfo = { cellInfo, cellInfoNr, strength ->
                    cellularNetworkInfo(
                        registeredCell = cellInfo,
                        cellInfoNr = cellInfoNr,
                        strength = strength,
                        androidSdkVersion = androidSdkVersion
                    )
                }
            )

        // The mappers do not know carrierAggregation, so it is set on a copy afterwards; a null
        // info stays null.
        return info?.copy(
            carrierAggregation = carrierAggregation
        )
    }

    /**
     * Only signal strength is gathered here. The NR branch ignores the cell it receives and asks
     * currentCellStatus for a CellSignalStrengthNr. The hybrid branch maps the strength it is
     * handed and ignores both cells.
     */
    override fun getStrengthInfo(nrConnected: Boolean): CellularNetworkInfo? =
        currentCellStatus.currentCellInfo(
            nrConnected = nrConnected,
            onNrInfo = { _ ->
                currentCellStatus.currentCellStrengthInfo(
                    clazz = CellSignalStrengthNr::class.java
                )
                    ?.toCellularNetworkInfo()
            },
            onInfo = { info -> onCellStrengthInfo(cellInfo = info) },
            onHybridInfo = { _, _, strength -> strength.toCellularNetworkInfo() }
        )

    /**
     * Uses the NR cell's own full info when it exists. Only when cellInfoNr is null does it fall
     * back to building info from the NR strength combined with the registered cell.
     */
    private fun cellularNetworkInfo(
        registeredCell: CellInfo,
        cellInfoNr: CellInfoNr?,
        strength: CellSignalStrengthNr,
        androidSdkVersion: Int,
    ): CellularNetworkInfo? =
        cellInfoNr?.toCellularNetworkInfo(
            androidSdkVersion = androidSdkVersion
        ) ?: strength.toCellularNetworkInfo(
            cellInfo = registeredCell,
            androidSdkVersion = androidSdkVersion
        )

    /**
     * Unlike onCellInfo, this mapper also accepts CellInfoNr; any other CellInfo subclass returns
     * null.
     */
    private fun captureFullCellInfo(cellInfo: CellInfo): CellularNetworkInfo? =
        when (cellInfo) {
            is CellInfoWcdma -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoCdma -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoGsm -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoLte -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoNr -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            else -> null
        }

    /**
     * Handles the four non-NR technologies only, so a CellInfoNr reaching this branch yields null.
     */
    private fun onCellInfo(cellInfo: CellInfo): CellularNetworkInfo? =
        when (cellInfo) {
            is CellInfoWcdma -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoCdma -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoGsm -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            is CellInfoLte -> cellInfo.toCellularNetworkInfo(Build.VERSION.SDK_INT)
            else -> null
        }

    /**
     * Reads no strength from the given cell: its class only chooses which CellSignalStrength type
     * to request from currentCellStatus. LTE uses its own dedicated lookup.
     */
    private fun onCellStrengthInfo(cellInfo: CellInfo): CellularNetworkInfo? =
        when (cellInfo) {
            is CellInfoGsm -> {
                currentCellStatus.currentCellStrengthInfo(
                    clazz = CellSignalStrengthGsm::class.java
                )?.let { strength -> strength.toCellularNetworkInfo() }
            }
            is CellInfoCdma -> {
                currentCellStatus.currentCellStrengthInfo(
                    clazz = CellSignalStrengthCdma::class.java
                )?.let { strength -> strength.toCellularNetworkInfo() }
            }
            is CellInfoWcdma -> {
                currentCellStatus.currentCellStrengthInfo(
                    clazz = CellSignalStrengthWcdma::class.java
                )?.let { strength -> strength.toCellularNetworkInfo() }
            }
            is CellInfoLte -> {
                currentCellStatus.currentLteCellStrengthInfo()?.let { strength ->
                    strength.toCellularNetworkInfo()
                }
            }
            else -> {
                null
            }
        }
}
