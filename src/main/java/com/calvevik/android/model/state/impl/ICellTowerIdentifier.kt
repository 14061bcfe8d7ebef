/*
 * Declares a nullable tower identifier lookup and a factory that wraps an ICurrentCellStatus in
 * CellTowerIdentifier.
 */
package com.calvevik.android.model.state.impl

interface ICellTowerIdentifier {
    fun getIdentifier(nrConnected: Boolean): String?

    companion object {
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellTowerIdentifier =
            CellTowerIdentifier(currentCellStatus)
    }
}
