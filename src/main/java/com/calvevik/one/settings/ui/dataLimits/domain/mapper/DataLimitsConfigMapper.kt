/*
 * Folds the data limits screen's edited rows back into a DataCapConfiguration, returning a new
 * copy and leaving the receiver unchanged.
 */
package com.calvevik.one.settings.ui.dataLimits.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.settings.ui.dataLimits.domain.model.DataLimitSelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.DaySelectionUi

/**
 * enabled is applied as given, whatever the rows hold.
 */
internal fun DataCapConfiguration.toUpdatedConfig(
    enabled: Boolean,
    configItems: List<RecyclerItem>
): DataCapConfiguration {
    // Only the first limit and reset-day rows count. Without them, those values stay as they were.
    val limit = configItems.filterIsInstance<DataLimitSelectionUi>().getOrNull(0)
    // filterIsInstance keeps list order, so with two DaySelectionUi rows the earlier one wins.
    val resetDay = configItems.filterIsInstance<DaySelectionUi>().getOrNull(0)

    // Example: a DaySelectionUi with unformattedValue 15 and no limit row gives dataCapResetDay 15
    // and the old dataCapValue.
    return this.copy(
        dataCapEnabled = enabled,
        dataCapValue = limit?.selectedDataCap?.capValue ?: this.dataCapValue,
        dataCapResetDay = resetDay?.unformattedValue ?: this.dataCapResetDay
    )
}
