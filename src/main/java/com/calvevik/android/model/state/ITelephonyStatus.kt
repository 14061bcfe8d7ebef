/*
 * Describes the telephony readings taken from an Android TelephonyManager: SIM and
 * serving-operator names and codes, the latest cell list, service state, display network type, and
 * NR connection checks. Bandwidth, the carrier aggregation flag and the cached network type are
 * mutable vars, so callers can write them back. Instances come from the companion factory, which
 * forwards its three dependencies to TelephonyStatus.instance.
 */
package com.calvevik.android.model.state

import android.os.Build
import android.telephony.CellInfo
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.state.impl.TelephonyStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType

interface ITelephonyStatus {

    val simOperatorName: String?

    val cellularOperatorName: String?

    val simNetworkCode: String?

    val simCountryCode: String?

    val cellularNetworkCode: String?

    val cellularCountryCode: String?

    val updatedCellInfo: List<CellInfo>?

    val serviceState: ServiceState?

    val telephonyDisplayNetworkType: TelephonyDisplayNetworkType?

    var bandwidth: String?

    var carrierAggregation: Boolean

    var cachedNetworkType: Int

    fun hasSimCard(): Boolean

    /**
     * The SDK level is a parameter that defaults to the running device's, so a caller can evaluate
     * the check for a different API level.
     */
    suspend fun isNrConnected(buildVersion: Int = Build.VERSION.SDK_INT): Boolean

    suspend fun isNrNsaConnected(buildVersion: Int = Build.VERSION.SDK_INT): Boolean
    suspend fun fetchTelephonyInformation(
        connectivityStatus: IConnectivityStatus,
        nrConnected: Boolean
    ): Telephony

    companion object {
        fun newInstance(
            telephonyManager: TelephonyManager,
            cellNetworkInfo: ICellNetworkInfo,
            permissionProvider: IPermissionProvider
        ): ITelephonyStatus {
            return TelephonyStatus.instance(
                telephonyManager = telephonyManager,
                cellNetworkInfo = cellNetworkInfo,
                permissionProvider = permissionProvider
            )
        }
    }
}
