/*
 * Pairs the scheduler's master enabled flag with its editable list items.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.model

import com.calvevik.one.core.base.RecyclerItem

data class SchedulerConfigUi(
    val enabled: Boolean,
    val configItems: List<RecyclerItem>
)
