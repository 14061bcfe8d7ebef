package com.calvevik.one.settings.ui.dataLimits.domain.model

import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency
import com.calvevik.one.core.base.RecyclerItem

/**
 * The scheduled-test frequency row: the frequencies offered and the one chosen.
 */
data class SchedulerFrequencySelectionUi(
    val title: Int,
    val frequencies: List<SchedulerFrequency>,
    val selectedFrequency: SchedulerFrequency
) : RecyclerItem() {
    override val identifier: Int
        get() = title
}
