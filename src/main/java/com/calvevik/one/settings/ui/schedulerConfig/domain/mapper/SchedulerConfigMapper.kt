/*
 * Folds the edited list items back into a ScheduledConfiguration. Each field is replaced only when
 * a matching item exists in the list, so a partial list leaves the other fields as they were.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.mapper

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.settings.ui.dataLimits.domain.model.SchedulerFrequencySelectionUi
import com.calvevik.one.settings.ui.dataLimits.domain.model.SwitchUi

internal fun ScheduledConfiguration.toUpdatedConfig(
    enabled: Boolean,
    configItems: List<RecyclerItem>
): ScheduledConfiguration {
    // Only the first frequency item counts, and this is null when the list has none.
    val frequency = configItems.filterIsInstance<SchedulerFrequencySelectionUi>().getOrNull(0)
    val switchItems = configItems.filterIsInstance<SwitchUi>()
    // Switch types: 0 Wi-Fi only, 1 wait for idle, 2 wait for charge, 3 show notification
    val wifi = switchItems.firstOrNull { it.type == 0 }
    // With duplicate types, only the first switch of each type is used.
    val wait = switchItems.firstOrNull { it.type == 1 }
    val charge = switchItems.firstOrNull { it.type == 2 }
    val showNotification =
        switchItems.firstOrNull { it.type == 3 }
    // When this is null, the current frequency is kept instead of the item's value.
    val selectedFrequency = frequency?.selectedFrequency

    // For example, a list holding only a type 0 switch set to false changes wifiOnly and enabled
    // and leaves every other field as it was.
    return this.copy(
        enabled = enabled,
        wifiOnly = wifi?.enabled ?: this.wifiOnly,
        waitForIdle = wait?.enabled ?: this.waitForIdle,
        waitForCharge = charge?.enabled ?: this.waitForCharge,
        showNotification = showNotification?.enabled ?: this.showNotification,
        frequency = if (selectedFrequency != null) selectedFrequency.value else this.frequency
    )
}
