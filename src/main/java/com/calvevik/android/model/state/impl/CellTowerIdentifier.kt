/*
 * Builds a text identifier for the serving cell tower by passing
 * ICurrentCellStatus.currentCellInfo one callback for NR cells and one for older radio types, and
 * returns whatever that call yields. Each callback joins the area code and the cell id with a
 * hyphen.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.telephony.CellIdentityNr
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

class CellTowerIdentifier(private val currentCellStatus: ICurrentCellStatus) :  ICellTowerIdentifier {
    @SuppressLint("MissingPermission")
    override fun getIdentifier(nrConnected: Boolean): String? {
        // The NR callback casts the identity to CellIdentityNr, so a TAC of 310 and an NCI of 5021
        // give "310-5021".
        return currentCellStatus.currentCellInfo(
            nrConnected,
            onNrInfo = { (it.cellIdentity as CellIdentityNr).let { ci ->
                "${ci.tac}-${ci.nci}"
            } },
            {
                // CDMA yields only the base station id, with no hyphen, and any other cell type
                // yields null.
                when (it) {
                    is CellInfoWcdma -> (it.cellIdentity.let { ci ->
                        "${ci.lac}-${ci.cid}"
                    })

                    is CellInfoCdma -> (it.cellIdentity.let { ci ->
                        "${ci.basestationId}"
                    })

                    is CellInfoGsm -> (it.cellIdentity.let { ci ->
                        "${ci.lac}-${ci.cid}"
                    })

                    is CellInfoLte -> (it.cellIdentity.let { ci ->
                        "${ci.tac}-${ci.ci}"
                    })

                    else -> null
                }
            }
        )
    }
}
