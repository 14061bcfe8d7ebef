/*
 * Reads the stored data cap configuration and turns it into the rows of the data limits screen.
 * When the cap is enabled, a limit picker and a reset-day picker come first, and rows for this
 * month's and total usage in megabytes always follow. The limit choices come from the remote
 * config key data_limit_options, so a bad remote value fails the whole Single.
 */
package com.calvevik.one.settings.ui.dataLimits.domain

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.ext.toDayOfMonthSuffix
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitsConfigUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.ValueUi

import io.reactivex.Single

class GetDataLimitConfigUseCase(
    val context: Context,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * Nothing runs until subscription; the store read and the item building happen on whatever
     * scheduler the caller subscribes on.
     */
    operator fun invoke(): Single<DataLimitsConfigUi> = Single
        .fromCallable { dataCapConfigurationStore.getConfiguration() }
        .map { configuration ->
            buildConfigItems(configuration)
        }

    private fun buildConfigItems(cachedConfig: DataCapConfiguration): DataLimitsConfigUi {
        val dataLimitOptions = mutableListOf<RecyclerItem>()
        val dataLimits = getDataLimits()
        if (cachedConfig.dataCapEnabled) {
            // The stored cap is matched by capValue against the remote options; if none matches,
            // CAP_1GB is selected even when it is not in the offered list.
            DataLimitSelectionUi(
                title = R.string.monthly_mobile_data_limit,
                dataCaps = dataLimits,
                selectedDataCap = dataLimits.firstOrNull { it.capValue == cachedConfig.dataCapValue }
                    ?: DataCap.CAP_1GB
            ).also { dataLimitOptions.add(it) }
        }
        if (cachedConfig.dataCapEnabled) {
            // unformattedValue keeps the raw day number, while value holds the suffixed text from
            // toDayOfMonthSuffix.
            DaySelectionUi(
                title = R.string.monthly_mobile_data_reset_day,
                value = cachedConfig.dataCapResetDay.toDayOfMonthSuffix(),
                unformattedValue = cachedConfig.dataCapResetDay
            ).also { dataLimitOptions.add(it) }
        }
        // Bytes are converted to megabytes and everything from the first dot onward is cut off, so
        // the row shows only the whole part when the formatted text uses a dot.
        String
            .format(
                context.getString(R.string.plaeholder_megabytes),
                cachedConfig.dataCapMonthlyUsage.convertBytesToMegabytes().localised(5).substringBefore(".")
            )
            .also {
                dataLimitOptions.add(
                    ValueUi(
                        title = R.string.data_used_this_month,
                        value = it
                    )
                )
            }
        String
            .format(
                context.getString(R.string.plaeholder_megabytes),
                cachedConfig.dataCapTotalUsage.convertBytesToMegabytes().localised(5).substringBefore(".")
            )
            .also {
                dataLimitOptions.add(
                    ValueUi(
                        title = R.string.total_data_usage,
                        value = it
                    )
                )
            }
        return DataLimitsConfigUi(
            enabled = cachedConfig.dataCapEnabled,
            configItems = dataLimitOptions
        )
    }

    private fun getDataLimits(): List<DataCap> {
        // Expected as comma-separated whole numbers: "500,1000" gives [500, 1000] before
        // DataCap.fromValue. Any blank or non-numeric entry makes toLong throw inside map, which
        // turns the Single into an error.
        val dataLimitOptions = remoteConfig.getString("data_limit_options")
        return dataLimitOptions.split(",").map { it.toLong() }.map { DataCap.fromValue(it) }
    }

}
