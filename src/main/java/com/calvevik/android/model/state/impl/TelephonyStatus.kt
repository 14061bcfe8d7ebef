/*
 * Reports SIM and network-operator identity, carrier aggregation, bandwidth and 5G (NR) status for
 * the device. It combines TelephonyManager readings with shared holders for display info, service
 * state and refreshed cell info. One lazily created instance is shared. The NR checks first
 * refresh the service-state fields, then fold in the display network type.
 * fetchTelephonyInformation reads carrierAggregation and bandwidth as the last NR check left them.
 * The extension functions at the end classify cell lists and display types as NR.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager

import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellInfoUpdateRequest
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IPermissionProvider
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import android.os.Build
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import androidx.annotation.RequiresApi
import com.calvevik.android.extensions.isPrimary
import com.calvevik.android.extensions.isSecondary

/**
 * The constructor is private, so instances come only from the companion's instance(). The three
 * state holders default to their shared instances.
 */
class TelephonyStatus private constructor(
    private val telephonyManager: TelephonyManager,
    private val cellNetworkInfo: ICellNetworkInfo,
    private val permissionProvider: IPermissionProvider,
    private val telephonyDisplayInfoState: ITelephonyDisplayInfoState = ITelephonyDisplayInfoState.instance,
    private val serviceStateInfoState: IServiceStateInfoState = IServiceStateInfoState.instance,
    private val updatedCellInfoState: IUpdatedCellInfoState = IUpdatedCellInfoState.instance
) : ITelephonyStatus {
    /**
     * Runs each time an object is constructed, passing this manager to the display-info and
     * service-state register factories.
     */
    init {
        ITelephonyDisplayInfoRegister.instance(telephonyManager)
        IServiceStateInfoRegister.instance(telephonyManager)
    }

    /**
     * Set by updateServiceState from the service-state text. Cleared when no ready SIM is present.
     */
    private var serviceStateNrConnected = false
    private var displayInfoNrNsaConnected = false
    /**
     * Also read inside isNrAvailable. A value left by an earlier updateTelephonyDisplayNetworkType
     * therefore feeds the next service-state evaluation.
     */
    var networkTypeIsNr = false

    /**
     * Without location permission the list is empty, so every cell-based NR check is false. On API
     * 29+ the refreshed list wins, then the manager's list, then an empty list.
     */
    @SuppressLint("MissingPermission")
    private fun allCellInfo(): List<CellInfo> =
        if (permissionProvider.isLocationPermissionGranted()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                updatedCellInfo
                    ?: telephonyManager.allCellInfo
                        ?: emptyList()
            } else {
                telephonyManager.allCellInfo ?: emptyList()
            }
        } else {
            emptyList()
        }

    private suspend fun updateServiceState() {
        // All service-state reads and field writes run on the main dispatcher.
        withContext(Dispatchers.Main) {
            // On API 31+ the cached ServiceState is read directly. If the holder has none yet,
            // Kotlin's nullable toString gives "null", and none of the substring markers match.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val ss = serviceState.toString()
                carrierAggregation = isUsingCarrierAggregation(ss)
                cachedNetworkType = ss.networkType()
                bandwidth = bandwidth(ss)
                serviceStateNrConnected = isNrAvailable(ss)
            } else {
                // Below API 31 the coroutine suspends until the listener below has delivered one
                // state and resumed it.
                suspendCancellableCoroutine<Unit> { cont ->
                    // One-shot listener: reads the service state once, then unregisters itself
                    val phoneStateListener =
                        object : PhoneStateListener() {
                            override fun onServiceStateChanged(state: ServiceState) {
                                // Unregistering first makes the listener fire once. The fields below
                                // change in this callback, and updateServiceState waits for it
                                // before returning.
                                telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
                                // A parse failure keeps the previous field values, but the
                                // continuation is still resumed so the caller never hangs.
                                try {
                                    val ss = state.toString()
                                    carrierAggregation = isUsingCarrierAggregation(ss)
                                    cachedNetworkType = ss.networkType()
                                    bandwidth = bandwidth(ss)
                                    serviceStateNrConnected = isNrAvailable(ss)
                                } catch (e: IllegalStateException) {
                                } catch (e: IllegalArgumentException) {
                                }
                                // Resuming only while active avoids resuming a continuation that
                                // was already cancelled.
                                if (cont.isActive) cont.resume(Unit)
                            }
                        }
                    // If the caller is cancelled before any callback, the listener is removed so
                    // it does not stay registered.
                    cont.invokeOnCancellation {
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
                    }
                    // Registration happens last, after the cancellation handler is in place.
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE)
                }
            }
        }
    }

    /**
     * A missing display type yields false.
     */
    private fun updateTelephonyDisplayNetworkType() =
        telephonyDisplayNetworkType.let {
            networkTypeIsNr =
                it != null &&
                it.networkTypeIsNr()
        }

    /**
     * This field, cachedNetworkType and bandwidth keep their defaults until the first NR check
     * runs updateServiceState.
     */
    override var carrierAggregation = false

    override var cachedNetworkType = android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN

    override var bandwidth: String? = null

    /**
     * The network operator string is split after three characters. For "310260" this gives "310"
     * here and "260" from cellularNetworkCode. An empty operator gives null.
     */
    override val cellularCountryCode: String? get() {
        if (!hasSimCard()) {
            return null
        }
        val nwOperator = telephonyManager.networkOperator
        if (nwOperator.length == 0) {
            return null
        } else {
            return nwOperator.substring(0, 3)
        }
    }

    override val cellularNetworkCode: String? get() {
        if (!hasSimCard()) {
            return null
        }
        val nwOperator = telephonyManager.networkOperator
        if (nwOperator.length == 0) {
            return null
        } else {
            return nwOperator.substring(3)
        }
    }

    /**
     * Returns null unless the SIM state is READY.
     */
    override val cellularOperatorName: String? get() {
        if (!hasSimCard()) {
            return null
        }
        return telephonyManager.networkOperatorName
    }

    override val serviceState: ServiceState?
        get() = serviceStateInfoState.serviceState

    // Extracts the cell bandwidth list from the service state dump
    private fun bandwidth(string: String): String? {
        // The lookbehind keeps only the bracket contents. For "mCellBandwidths=[20000, 10000]" it
        // returns "20000, 10000". An empty list gives "", and a missing key gives null.
        val pattern = "(?<=mCellBandwidths=\\[)[0-9, ]*".toRegex()
        try {
            return pattern.find(string)?.value
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    /**
     * Any single marker is enough. The isNrAvailable flag counts only when the cell list also
     * shows NR, which needs location permission and API 29+.
     */
    private fun isNrAvailable(string: String) =
        (
            (networkTypeIsNr) ||
                string.contains("nrState=CONNECTED") ||
                string.contains("nsaState=5") ||
                (string.contains("EnDc=true") && string.contains("5G Allocated=true")) ||
                (
                    Regex(
                        """isNrAvailable ?= ?true""",
                    ).containsMatchIn(string) &&
                        allCellInfo().isNr()
                )
        )

    /**
     * Service state is refreshed before the display type. isNrAvailable therefore sees the
     * networkTypeIsNr value from the previous call, not this one.
     */
    override suspend fun isNrConnected(buildVersion: Int): Boolean {
        if (!hasSimCard()) {
            serviceStateNrConnected = false
            networkTypeIsNr = false
        } else {
            updateServiceState()
            updateTelephonyDisplayNetworkType()
        }

        return serviceStateNrConnected || networkTypeIsNr
    }

    /**
     * Any one of the three text markers counts as carrier aggregation. The AdvanceMode1 marker
     * also needs an LTE cell identity in the same text.
     */
    private fun isUsingCarrierAggregation(string: String) =
        (
            Regex(
                """sUsingCarrierAggregation ?= ?true""",
            ).containsMatchIn(string) ||
                string.contains("accessNetworkTechnology=LTE-CA") ||
                (string.contains("AdvanceMode1") && string.contains("cellIdentity=CellIdentityLte"))
        )

    /**
     * Unlike isNrConnected, this leaves networkTypeIsNr untouched and uses only the NSA override
     * from the display type.
     */
    override suspend fun isNrNsaConnected(buildVersion: Int): Boolean {
        if (!hasSimCard()) {
            serviceStateNrConnected = false
            displayInfoNrNsaConnected = false
        } else {
            updateServiceState()
            val networkType = telephonyDisplayNetworkType
            displayInfoNrNsaConnected = networkType != null && networkType.networkTypeIsNrNSA()
        }

        return serviceStateNrConnected || displayInfoNrNsaConnected
    }

    /**
     * Same three-character split as the network codes, applied to the SIM operator. For "310260"
     * this gives "310".
     */
    override val simCountryCode: String? get() {
        if (!hasSimCard()) {
            return null
        }
        val simOperator = telephonyManager.simOperator

        if (simOperator.length == 0) {
            return null
        } else {
            return simOperator.substring(0, 3)
        }
    }

    override val simNetworkCode: String? get() {
        if (!hasSimCard()) {
            return null
        }
        val simOperator = telephonyManager.simOperator
        if (simOperator.length == 0) {
            return null
        } else {
            return simOperator.substring(3)
        }
    }

    override val simOperatorName: String? get() {
        if (!hasSimCard()) {
            return null
        }
        return telephonyManager.simOperatorName
    }

    /**
     * Read live from the shared display-info holder on each access.
     */
    override val telephonyDisplayNetworkType: TelephonyDisplayNetworkType? get() =
        telephonyDisplayInfoState.telephonyDisplayNetworkType

    /**
     * Null until the shared holder has received a refreshed list.
     */
    override val updatedCellInfo: List<CellInfo>? get() = updatedCellInfoState.cells

    override suspend fun fetchTelephonyInformation(
        connectivityStatus: IConnectivityStatus,
        nrConnected: Boolean,
    ): Telephony {
        // A fresh cell-info update is requested only with location permission, matching
        // allCellInfo's own check.
        if (permissionProvider.isLocationPermissionGranted()) {
            ICellInfoUpdateRequest.invoke(telephonyManager)
        }

        // A true nrConnected forces "5g"; otherwise the connectivity status derives the technology
        // from this object.
        val cellularTechnology =
            if (nrConnected) "5g" else connectivityStatus.getCellularTechnology(this)
        val cellInfo = cellNetworkInfo.getInfo(nrConnected, carrierAggregation)
        val cellStrengthInfo = cellNetworkInfo.getStrengthInfo(nrConnected)
        val connectionType = connectivityStatus.getConnectionType()
        // allCellInfo() is read twice here, so the NR flag and the per-cell details may come from
        // different lists if an update lands in between.
        return Telephony(
            connectionType,
            cellularTechnology,
            simCountryCode,
            simNetworkCode,
            simOperatorName,
            cellularCountryCode,
            cellularNetworkCode,
            cellularOperatorName,
            cellInfo,
            bandwidth,
            cellStrengthInfo,
            telephonyDisplayNetworkType,
            allCellInfo().isNr(),
            cellNetworkInfo.getAllCellsInfo(allCellInfo()),
        )
    }

    /**
     * Only SIM_STATE_READY counts as having a SIM. Absent, locked or unknown states, and any
     * exception from the manager, give false.
     */
    override fun hasSimCard(): Boolean =
        try {
            val simState = telephonyManager.simState
            simState == TelephonyManager.SIM_STATE_READY
        } catch (ex: java.lang.Exception) {
            false
        }

    companion object {
        /**
         * Volatile makes a newly published instance visible to other threads before they take the
         * lock.
         */
        @Volatile
        var telephonyStatus: TelephonyStatus? = null

        fun instance(
            telephonyManager: TelephonyManager,
            cellNetworkInfo: ICellNetworkInfo,
            permissionProvider: IPermissionProvider,
        ): ITelephonyStatus = telephonyStatus ?: synchronized(this) {
            // The null check is repeated inside the lock so two racing callers create only one
            // instance. Later calls return the first instance and ignore their arguments.
            telephonyStatus ?: TelephonyStatus(telephonyManager, cellNetworkInfo, permissionProvider).also { telephonyStatus = it }
        }
    }
}

/**
 * Non-standalone NR: an LTE cell marked primary plus an NR cell marked secondary.
 */
@RequiresApi(Build.VERSION_CODES.Q)
private fun List<CellInfo>.isNrNsa(): Boolean {
    // Runtime guard so that callers below API 29 get false rather than touching CellInfoNr.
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
 * A display type of "5g" in any case, or an override containing NR_NSA, counts as NR.
 */
internal fun TelephonyDisplayNetworkType.networkTypeIsNr(): Boolean =
    networkType.equals("5g", ignoreCase = true) ||
            overrideNetworkType?.contains("NR_NSA", ignoreCase = true) == true

/**
 * A null override gives false.
 */
internal fun TelephonyDisplayNetworkType.networkTypeIsNrNSA(): Boolean =
    overrideNetworkType?.contains("NR_NSA", ignoreCase = true) ?: false
