/*
 * Declares no members. The companion invoke lets callers write
 * ICellInfoUpdateRequest(telephonyManager) to get a CellInfoUpdateRequest wrapping that manager.
 */
package com.calvevik.android.model.state

import android.telephony.TelephonyManager
import com.calvevik.android.model.state.impl.CellInfoUpdateRequest

interface ICellInfoUpdateRequest {
    companion object {
        operator fun invoke(telephonyManager: TelephonyManager): ICellInfoUpdateRequest {
            return CellInfoUpdateRequest(
                telephonyManager = telephonyManager
            )
        }
    }
}
