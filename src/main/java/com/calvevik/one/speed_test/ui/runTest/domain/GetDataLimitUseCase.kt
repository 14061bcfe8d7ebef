/*
 * Decides whether starting a test on the current connection should first show a data-usage
 * warning. invoke reads the connection type and then the cached data cap configuration. It builds
 * a dialog only when the device is off Wi-Fi, the cap is enabled and monthly usage is above the
 * chosen cap. Cap options are parsed from remote config on every check and matched against the
 * stored cap value. The matched cap picks the unit and the label shown in the dialog.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.round
import com.calvevik.one.core.ext.convertMegabytesToGigabytes
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.uiComponents.dialog.SkDialogConfig
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import com.calvevik.one.speed_test.R
import com.calvevik.one.speed_test_runner.domain.model.ShowDataLimitsEvent

import io.reactivex.Single

class GetDataLimitUseCase(
    private val context: Context,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val connectionManager: ConnectionManager,
    private val remoteConfig: FirebaseRemoteConfig,
) {

    // Cap options come from remote config as comma-separated values
    private fun getDataLimits(): List<DataCap> {
        // The list is parsed again on every call, and any entry that is not a plain integer,
        // including one with surrounding spaces such as " 5", makes toLong throw inside the
        // caller's Single.
        val limits = remoteConfig.getString("data_limit_options")
        return limits.split(",")
            .map { it.toLong() }
            .map { DataCap.fromValue(it) }
    }

    private fun dataLimitExceeded(cachedConfig: DataCapConfiguration): Boolean {
        // A stored value that matches no option falls back to CAP_100MB, so the check still has a
        // threshold.
        val selectedCap = getDataLimits().find { it.capValue == cachedConfig.dataCapValue } ?: DataCap.CAP_100MB
        // The comparison is strict, so usage exactly equal to the cap value does not count as
        // exceeded.
        return cachedConfig.dataCapMonthlyUsage > selectedCap.capValue
    }

    private fun getDataTypePlaceholder(selectedCap: DataCap?): Int {
        return when (selectedCap) {
            DataCap.CAP_1GB, DataCap.CAP_5GB, DataCap.CAP_10GB -> R.string.gbp_placeholder
            else -> R.string.mbp_placeholder
        }
    }

    /**
     * CAP_1GB, CAP_5GB and CAP_10GB show usage in gigabytes by going through megabytes first.
     * Every other cap, and a null match, shows megabytes, which keeps the number in step with
     * getDataTypePlaceholder.
     */
    private fun convertByDataCap(bytes: Double, selectedCap: DataCap?): Double {
        return when (selectedCap) {
            DataCap.CAP_1GB, DataCap.CAP_5GB, DataCap.CAP_10GB ->
                bytes.convertBytesToMegabytes().convertMegabytesToGigabytes()
            else -> bytes.convertBytesToMegabytes()
        }
    }

    private fun buildDialogConfig(cachedConfig: DataCapConfiguration): SkDialogConfig {
        // This lookup has no fallback, unlike dataLimitExceeded, so a stored value that matches no
        // option leaves dataLimit null and the usage in megabytes.
        val selectedCap = getDataLimits().find { it.capValue == cachedConfig.dataCapValue }
        val dataLimit = selectedCap?.let { context.getString(it.labelResourceId) }
        val usage = convertByDataCap(cachedConfig.dataCapMonthlyUsage.toDouble(), selectedCap).round(0)
        val placeholder = context.getString(getDataTypePlaceholder(selectedCap))
        val used = placeholder.format(usage)

        // CAP_RESTRICTED replaces the usage text with a usage-disabled body and points the primary
        // button to settings instead of starting the test.
        return SkDialogConfig(
            title = R.string.data_usage_limit_title,
            formattedBody = if (selectedCap == DataCap.CAP_RESTRICTED)
                context.getString(R.string.data_usage_disabled_body)
            else context.getString(R.string.data_limit_placeholder, used, dataLimit),
            primaryButtonText = if (selectedCap == DataCap.CAP_RESTRICTED)
                R.string.go_to_settings
            else R.string.start_test_button,
            secondaryButtonText = R.string.cancel
        )
    }

    operator fun invoke(): Single<ShowDataLimitsEvent> =
        connectionManager.getConnectionType().map { connectionType ->
            val cachedConfig = dataCapConfigurationStore.getConfiguration()
            // The || checks short-circuit, so the remote config list is parsed only when the
            // device is off Wi-Fi and the cap is enabled.
            if (connectionType == ConnectionType.TYPE_WIFI
                || !cachedConfig.dataCapEnabled
                || !dataLimitExceeded(cachedConfig)
            ) {
                ShowDataLimitsEvent(required = false, dialogConfig = null)
            } else {
                ShowDataLimitsEvent(
                    required = true,
                    dialogConfig = buildDialogConfig(cachedConfig)
                )
            }
        }
}
