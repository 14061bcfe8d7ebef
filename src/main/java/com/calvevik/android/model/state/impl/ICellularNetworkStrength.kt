/*
 * Declares a nullable strength lookup and a factory that wraps an ICurrentCellStatus in
 * CellularNetworkStrength.
 */
package com.calvevik.android.model.state.impl

interface ICellularNetworkStrength {
    fun getStrength(nrConnected: Boolean): Int?

    companion object {
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellularNetworkStrength =
            CellularNetworkStrength(currentCellStatus)
    }
}
