package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import androidx.annotation.RequiresApi
import com.calvevik.android.extensions.isPrimary
import com.calvevik.android.extensions.isSecondary
import com.calvevik.android.network.TelephonyDisplayNetworkType

@RequiresApi(Build.VERSION_CODES.Q)
private fun List<CellInfo>.isNrNsa(): Boolean {
    // Below Q this returns false instead of reading CellInfoNr, which only exists from Q.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
    val hasPrimaryLte = any { cellInfo -> cellInfo is CellInfoLte && cellInfo.isPrimary }
    val hasSecondaryNr = any { cellInfo -> cellInfo is CellInfoNr && cellInfo.isSecondary }
    return hasPrimaryLte && hasSecondaryNr
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun List<CellInfo>.isNrPrimary(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
    return any { cellInfo -> cellInfo is CellInfoNr && cellInfo.isPrimary }
}

@RequiresApi(Build.VERSION_CODES.Q)
internal fun List<CellInfo>.isNr(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
    return isNrNsa() || isNrPrimary()
}

/**
 * True for a "5g" network type or any override containing NR_NSA; a null override counts as false.
 */
internal fun TelephonyDisplayNetworkType.networkTypeIsNr(): Boolean =
    networkType.equals("5g", ignoreCase = true) ||
            overrideNetworkType?.contains("NR_NSA", ignoreCase = true) == true

/**
 * A null override gives false.
 */
internal fun TelephonyDisplayNetworkType.networkTypeIsNrNSA(): Boolean =
    overrideNetworkType?.contains("NR_NSA", ignoreCase = true) ?: false
