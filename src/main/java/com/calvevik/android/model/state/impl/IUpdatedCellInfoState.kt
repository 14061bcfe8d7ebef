/*
 * Gives one lazily chosen source of the most recently updated cell list.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.CellInfo

interface IUpdatedCellInfoState {

    val cells: List<CellInfo>?

    companion object {
        val instance: IUpdatedCellInfoState by lazy {
            // The cutoff here is API 29, not the 31 used by the display and service-state holders;
            // below it cells is a constant null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CellInfoUpdateListener
            } else {
                object : IUpdatedCellInfoState {

                    override val cells: List<CellInfo>? = null
                }
            }
        }
    }
}
